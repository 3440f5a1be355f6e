/*
 * Task that refreshes the widget views once a minute, aligned to the start of each wall-clock
 * minute. getElapsed works out and logs the wait until the next minute boundary. doWork then
 * rebuilds the widgets on the main thread without loading new data.
 */
package app.widget.hot.worker

import app.log.core.info
import app.log.upload.DefaultLogger
import app.ui.callback.DefaultProxyTask
import app.widget.hot.WidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class HotTimeWorker : DefaultProxyTask() {

    companion object {
        private val TAG = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 94)
    }


    override fun getElapsed(index: Int): Long {
        // coerceIn keeps the computed delay between 1 and 60 seconds, whatever the calendar
        // reports.
        val second = Calendar.getInstance().get(Calendar.SECOND).coerceIn(0, 59)
        // wait until the start of the next minute
        val delay = 60 - second
        val tag = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 162)
        // The log message is built from the current second followed by the computed delay.
        val builder = StringBuilder()
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooO000(byteArrayOf(), 7, builder, second)
        DefaultLogger.info(
            tag,
            builder.append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 19))
                .append(delay).toString()
        )
        return delay * 1000L
    }

    override suspend fun doWork(): Boolean {
        DefaultLogger.info(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 144),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 177)
        )
        // Only update runs here, so the hot_list collection is not told to reload its data.
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
        }
        return true
    }

}
