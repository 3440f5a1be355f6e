package app.cache.loader

import app.common.core.ktx.delegate.lazyinit.lazyValue
import app.cache.loader.LoaderOptions
import app.text.decode.core.bytes.StringDecoder

class NavigatorHolder {

    companion object Accessor {
        private val navigatorLazy by lazyValue { NavigatorHolder() }

        init {
            // Decodes a string when the class is loaded; the result is not used.
            StringDecoder.ByteStringDecoder(byteArrayOf(), 202)
        }

        fun getInstance(): NavigatorHolder = navigatorLazy
    }

    var defaultName: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 9)
    var interceptor: LoaderOptions? = null
    var navigator: ToggleListener? = null
}
