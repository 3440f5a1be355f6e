package app.bootstrap2

import app.strings.decode.core.StringDecoder

object Bootstrap {

    // Decodes once when the class is loaded; the result is not used.
    init {
        StringDecoder.decode(byteArrayOf(), 217)
    }

}
