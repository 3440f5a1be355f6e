/*
 * Registers a LocalBroadcastManager receiver for the action that oooOOo0o yields for 80. It calls
 * TabNavigator.broadcastTabChange with tab 3 and true, then reads the two extras back from the
 * single intent delivered.
 */
package app.tabs.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TabNavigatorTest {

    @Test
    fun tabChangeGoesOutAsALocalBroadcast() {
        val context = RuntimeEnvironment.getApplication()
        val received = ArrayList<Intent>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent)
            }
        }
        val action = oOOOOoOO.oooOOo0o(byteArrayOf(), 80)
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(action))
        TabNavigator.broadcastTabChange(context, 3, true)
        // The idle lets a queued local broadcast reach the receiver before it is unregistered on
        // the next line.
        ShadowLooper.idleMainLooper()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        val to = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 170)
        val from = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 53)
        // single() also requires exactly one intent to have arrived. The defaults of -1 and false
        // mean a missing extra fails these checks.
        assertEquals(3, received.single().getIntExtra(to, -1))
        assertEquals(true, received.single().getBooleanExtra(from, false))
    }
}
