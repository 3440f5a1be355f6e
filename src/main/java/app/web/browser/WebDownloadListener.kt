/*
 * Receives WebView download requests, drops those with a missing URL or a non-positive length, and
 * passes the rest to the routed download handler. Each outcome is logged.
 */
package app.web.browser

import altair.faucet.pithecus.compound.TextDecoder
import android.webkit.DownloadListener
import app.common.core.base.util.ext.createLazy
import app.framework.base.core.log.util.AbLogger
import app.security.strings.codec.impl.StringDecoder

/**
 * 网页端下载监听
 */

class WebDownloadListener: DownloadListener {

    /**
     * Resolved through createLazy from NavigationProvider, so it may be null when the route yields
     * no matching handler.
     */
    private val navigationProvider by createLazy(NavigationProvider)

    override fun onDownloadStart(
        url: String?,  userAgent: String?,contentDisposition: String?,
                             mimetype: String?,contentLength: Long) {
        if (url.isNullOrEmpty()) {
            AbLogger.error(StringDecoder.decode(byteArrayOf(), 137))
            return
        }
        // A length of 0 or -1 is logged and the download is dropped.
        if (contentLength <= 0) {
            AbLogger.error(TextDecoder.decode(byteArrayOf(), 177))
            return
        }
        // The URL is logged and downloaded only when a handler was found.
        navigationProvider?.run {
            AbLogger.info( TextDecoder.decode(byteArrayOf(), 129) + url + "]")
            download(url)
        }
        // Covers the null case that the run block above skips.
        navigationProvider ?: AbLogger.error( StringDecoder.decode(byteArrayOf(), 232) )
    }



}
