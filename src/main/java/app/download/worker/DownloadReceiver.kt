/*
 * Receives broadcasts and routes them by action. onReceive ignores calls that have a null context,
 * intent or action, then passes the rest to dispatch, which compares the action against decoded
 * constants. For one action it only logs a positive download id read from the intent. For another
 * it looks the id up with DownloadHub.queryDownload and passes the result to
 * DownloadHub.handleDownload.
 */
package app.download.worker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.common.util.log.core.AbLogger
import app.base.common.util.log.core.ablogger.Logger
import app.guard.text.codec.runtime.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal class DownloadReceiver(context: Context) : BroadcastReceiver() {
    private val appContext: Context = context.applicationContext

    private val running = AtomicBoolean(false)

    /**
     * This is a getter, so each use fetches the logger from AbLogger again instead of caching it.
     */
    private inline val logger: Logger get() = AbLogger.get(
        oOOOOoOO.oooOOo0o(byteArrayOf(), 234)
    )

    override fun onReceive(context: Context?, intent: Intent?) {
        // Returning here leaves the broadcast ignored; an intent with a null action also returns,
        // inside the dispatch call below.
        context ?: return
        intent ?: return

        dispatch(
            action = intent.action ?: return,
            context = context,
            intent = intent,
        )
    }

    private fun dispatch(action: String, context: Context, intent: Intent) {
        when (action) {
            StringDecoder.decode(byteArrayOf(), 1) -> {
                val downloadId = intent.getLongExtra(
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 34),
                    -1L
                )
                // getLongExtra gives -1 when the extra is absent, so this guard skips missing ids
                // as well as zero and negative values.
                if (downloadId > 0L) {
                    logger.d(oOOOOoOO.oooOOo0o(byteArrayOf(), 116) + downloadId)
                }
            }

            StringDecoder.decode(byteArrayOf(), 132) -> {
                val downloadId = intent.getLongExtra(
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 105),
                    -1L
                )
                if (downloadId > 0L) {
                    logger.i(StringDecoder.decode(byteArrayOf(), 128) + downloadId)
                    // The lookup result goes to handleDownload as it is, with no check of its own
                    // here.
                    val downloader = DownloadHub.queryDownload(downloadId)
                    DownloadHub.handleDownload(
                        task = downloader
                    )
                }
            }

            // In a when, the first matching branch wins; when this branch is reached, the action
            // is accepted and, like any unmatched action, does nothing.
            oOOOOoOO.oooOOo0o(byteArrayOf(), 105) -> {}

            else -> {}
        }
    }
}
