/*
 * An XmlConfigLoader that reads from a packaged asset file with a decoded root tag; one shared
 * instance is built on first access.
 */
package app.crash.report

import app.common.ext.kotlin.lang.delegate.createLazy
import app.config.xml.XmlConfigLoader
import java.io.InputStream
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo

class AssetDataSource : XmlConfigLoader() {

    companion object {

        /**
         * The apply block runs init() before the instance is handed out, so every reader of
         * instance.value gets one already initialized.
         */
        val instance: Lazy<AssetDataSource> = createLazy {
            AssetDataSource().apply {
                init()
            }
        }

    }

    override fun openStream(): InputStream {
        return context.assets.open(o0o0O0oo.oooOOo0o(byteArrayOf(), 101))
    }

    override val rootTag: String
        get() = o0o0O0oo.oooOOo0o(byteArrayOf(), 117)
}
