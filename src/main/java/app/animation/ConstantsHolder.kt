package app.animation

import core.text.TextDecoder

object ConstantsHolder {
    init {
        // Decoded on class load; the result is not kept
        TextDecoder.decode(byteArrayOf(), 145)
    }
}
