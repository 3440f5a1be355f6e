package net.galletro

import common.text.StringDecoder

object Constants {

    // Decodes both entries once when the object is first loaded; the results are not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 50)
        StringDecoder.decode(byteArrayOf(), 149)
    }
}
