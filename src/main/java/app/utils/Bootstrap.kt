/*
 * Singleton whose initializer runs one decode when first accessed.
 */
package app.utils

import app.support.strings.codec.impl.StringDecoder

object Bootstrap {

    init {
        StringDecoder.decode(byteArrayOf(), 254)
    }

}
