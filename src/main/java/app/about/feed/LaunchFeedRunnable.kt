/*
 * Builds a query string from the app id, project id and lsn held by SdkBootstrap, Base64-encodes
 * it, and opens the resulting URL in an embedded web page. run() first calls
 * FeedManager.instance(), then does all remaining work in a coroutine on the fragment's
 * lifecycleScope, which is cancelled when the fragment's lifecycle is destroyed. The raw and
 * encoded parameters are written to the debug log only when isLoggable(1) holds.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import app.binding2.SdkBootstrap
import app.feed.FeedManager
import app.log.AbLogger
import app.log.isLoggable
import app.web.browser.WebEmbedRouter
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class LaunchFeedRunnable(
    private val about: AboutFragment
) : Runnable {
    override fun run() {
        FeedManager.instance()
        about.lifecycleScope.launch {

            // Each pair becomes key=value, and the three are joined in a fixed order (appId,
            // projectId, lsn) with the separator string between them, so keys k1..k3 give
            // k1=appId, then separator, k2=projectId, then separator, k3=lsn.
            val params = listOf(
                Pair(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 230), SdkBootstrap.appId),
                Pair(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 209), SdkBootstrap.projectId),
                Pair(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 190), SdkBootstrap.lsn)
            ).joinToString(separator = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 238)) {
                "${it.component1()}=${it.component2()}"
            }
            if (isLoggable(1)) {
                AbLogger.d(oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOooO(byteArrayOf(), 124, StringBuilder(), params))
            }
            // Uses the standard Base64 alphabet with padding over the UTF-8 bytes; for example,
            // the three bytes of "a=1" become the four characters YT0x.
            val paramsEncode = params.toByteArray(Charsets.UTF_8).toByteString().base64()
            if (isLoggable(1)) {
                AbLogger.d(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 109) + paramsEncode)
            }
            // The encoded text is appended directly to the prefix string with no further escaping.
            val url = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 83) + paramsEncode
            WebEmbedRouter.open(
                about.context,
                WebEmbedRouter.WebEmbedParams(
                    url,
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 218),
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 203),
                )
            )
        }
    }
}
