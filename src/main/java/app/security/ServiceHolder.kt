/*
 * Holds a NetworkCheckImpl created lazily on first access; the companion init runs once at class
 * initialization.
 */
package app.security

import app.data.network.security.NetworkCheckImpl
import app.util.text.codec.StringDecoder

class ServiceHolder {
    @JvmField
    val lazySource: Lazy<NetworkCheckImpl> = lazy { NetworkCheckImpl() }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 14)
        }
    }
}
