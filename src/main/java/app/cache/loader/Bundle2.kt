package app.cache.loader

import app.text.codec.bytes.StringDecoder
import common.adapter.base.items.ItemAdapter
import core.strings.codec.text.TextDecoder

interface Bundle2: ItemAdapter<String,Int> {
    companion object Holder {
        // Decoded values are not kept; the calls only run the decoder.
        init {
            TextDecoder.decode(byteArrayOf(), 231)
            TextDecoder.decode(byteArrayOf(), 84)
            TextDecoder.decode(byteArrayOf(), 218)
            TextDecoder.decode(byteArrayOf(), 201)
        }

        val begin = begin()
        fun begin():Boolean{
            TextDecoder.decode(byteArrayOf(), 106)
            TextDecoder.decode(byteArrayOf(), 223)
            TextDecoder.decode(byteArrayOf(), 203)
            StringDecoder.decode(byteArrayOf(), 62)
            return true
        }

    }

}
