/*
 * Hosts the console's runtime page in a bare FragmentActivity and waits until its list holds 18
 * rows. It binds each row to read its text, then compares rows 2 and 11 with strings rebuilt from
 * the package info and from the safety parameters set first.
 */
package app.console

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ConsoleLogState
import app.safety.SafeCtrl
import app.sdk.ad.log.SdkLogConfig
import app.support.text.codec.TextCodec
import app.util.text.codec.core.StringCodec
import com.dn.dg.data.SafeCtrParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsoleFragmentTest {

    // The runtime page of the console sheet lists the app's runtime facts: the version row from the package
    // manager, the safety row from the safety service's parameters; the log switch follows the stored state.
    @Test
    fun listsTheRuntimeFacts() {
        // The stored log state is open while the SDK flag starts closed, so the last check shows
        // the page copying the stored state into the flag.
        ConsoleLogState.setOpen(true)
        SdkLogConfig.get().consoleLogOpen = false
        SafeCtrl.serviceEnabled.value = true
        SafeCtrl.params = SafeCtrParams().apply { startLR = false; checkStatus = 3; danger = true }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ConsoleFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.recyclerView
        // Rows arrive asynchronously, so the loop idles the main looper and sleeps until 18 rows
        // show or ten seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount < 18 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val adapter = list.adapter!!
        val rows = (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, i)
            (holder.itemView as TextView).text.toString()
        }
        assertEquals(18, rows.size)
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        @Suppress("DEPRECATION")
        val version = "${info.versionName}${TextCodec.decode(byteArrayOf(), 205)}${info.versionCode})"
        assertTrue(rows[2], rows[2] == TextCodec.decode(byteArrayOf(), 130) + ": " + version)
        // The false, 3 and true inside match startLR, checkStatus and danger as set above. The
        // separators come from the codecs.
        val safety = "[true${TextCodec.decode(byteArrayOf(), 62)}false${TextCodec.decode(byteArrayOf(), 47)}3" +
            "${StringCodec.decode(byteArrayOf(), 5)}true]"
        assertEquals(TextCodec.decode(byteArrayOf(), 196) + ": " + safety, rows[11])
        assertTrue(SdkLogConfig.get().consoleLogOpen)
        // SafeCtrl.params is global, so it is set back to null after the checks.
        SafeCtrl.params = null
    }
}
