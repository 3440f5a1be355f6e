/*
 * Its only effect is one TextDecoder.decode call at companion initialization, with the result
 * discarded.
 */
package app.widget.pin.news

import lib.text.codec.impl.TextDecoder

class NewsModuleInit {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 4)
        }
    }
}
