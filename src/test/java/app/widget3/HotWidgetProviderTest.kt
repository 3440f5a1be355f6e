package app.widget3

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.ProgressBar
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.shell.exec.TrafficMonitor
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class HotWidgetProviderTest {

    @Test
    fun updateBroadcastShowsTheDownloadSpeed() {
        val context = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, HotWidgetProvider::class.java)
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        val id = 7
        manager.bindAppWidgetIdIfAllowed(id, provider)

        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        shadowOf(Looper.getMainLooper()).idle()

        val view = shadowOf(manager).getViewFor(id)
        // no traffic under the test: nothing received since the last measure
        assertEquals(
            TrafficMonitor.unitOf(0) + " " + TrafficMonitor.formatBytes(0),
            view.findViewById<TextView>(R.id.nzx)!!.text.toString()
        )
        assertEquals(0, view.findViewById<ProgressBar>(R.id.xei)!!.progress)
    }
}
