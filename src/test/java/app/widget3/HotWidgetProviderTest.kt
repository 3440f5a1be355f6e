/*
 * Checks that HotWidgetProvider answers an update broadcast addressed to it by giving each widget
 * id listed in it a view.
 */
package app.widget3

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotWidgetProviderTest {

    // An update broadcast gives each of its widgets the speed views (what they show: WidgetUpdateWorkerTest).
    @Test
    fun updateBroadcastUpdatesItsWidgets() {
        val context = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, HotWidgetProvider::class.java)
        // Binding must be allowed first, so that id 7 is attached to this provider and can be
        // named in the broadcast.
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        manager.bindAppWidgetIdIfAllowed(7, provider)

        // setComponent sends the broadcast to the provider alone. Idling the main looper then
        // delivers it.
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7))
        )
        shadowOf(Looper.getMainLooper()).idle()

        // getViewFor stays null until views have been set for id 7.
        assertNotNull(shadowOf(manager).getViewFor(7))
    }
}
