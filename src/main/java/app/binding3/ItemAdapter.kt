/*
 * Its companion calls the decoder twice when loaded, discarding both results, and sets begin to
 * true.
 */
package app.binding3

import encoded.text.codec.impl.TextDecoder

interface ItemAdapter {
    companion object
    {
        init {
            TextDecoder.decode(byteArrayOf(), 196)
        }

        val begin: Boolean = begin()

        fun begin(): Boolean {
            TextDecoder.decode(byteArrayOf(), 240)
            return true
        }
    }
}
