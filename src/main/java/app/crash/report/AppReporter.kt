/*
 * Builds an endpoint string and opens it through WebEmbedRouter with a null first argument and two
 * more decoded strings. The endpoint joins decoded fragments, the configured integer, the app's
 * label and the SDK channel, in that order. reportAppStart and reportAppExit differ only in which
 * fragments they decode. Both read the configured integer from the shared AssetDataSource, so the
 * first report triggers that loader's lazy creation.
 */
package app.crash.report

import app.base.core.di.component.AppComponentHolder
import app.binding2.SdkBootstrap
import app.binding4.KeyResources
import app.strings.StringDecoder
import app.web.browser.WebEmbedRouter
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo

object AppReporter {

    fun reportAppStart() {
        val endpoint = StringDecoder.decode(byteArrayOf(), 200) + getConfiguredInt() +
                o0o0O0oo.oooOOo0o(byteArrayOf(), 68) + AppReporter.getAppName() +
                StringDecoder.decode(byteArrayOf(), 62) + SdkBootstrap.getChannel()
        val intent = WebEmbedRouter.WebEmbedParams(
            endpoint,
            StringDecoder.decode(byteArrayOf(), 95),
            StringDecoder.decode(byteArrayOf(), 130)
        )
        WebEmbedRouter.open(null, intent)
    }

    fun reportAppExit() {
        val endpoint = o0o0O0oo.oooOOo0o(byteArrayOf(), 22) + AppReporter.getConfiguredInt() +
                o0o0O0oo.oooOOo0o(byteArrayOf(), 26) + AppReporter.getAppName() +
                StringDecoder.decode(byteArrayOf(), 121) + SdkBootstrap.getChannel()
        val intent = WebEmbedRouter.WebEmbedParams(
            endpoint,
            o0o0O0oo.oooOOo0o(byteArrayOf(), 237),
            o0o0O0oo.oooOOo0o(byteArrayOf(), 230)
        )

        WebEmbedRouter.open(null, intent)
    }

    fun getAppName(): String {
        val appNameId = KeyResources.app_name
        val appName = AppComponentHolder.baseAppComponent.application().getString(appNameId)
        return appName
    }

    /**
     * A value that does not parse as an integer gives 1, so "7" yields 7 while "abc" or "" yields
     * 1.
     */
    fun getConfiguredInt(): Int {
        return AssetDataSource.instance.value.getValue(o0o0O0oo.oooOOo0o(byteArrayOf(), 220)).toIntOrNull() ?: 1
    }
}
