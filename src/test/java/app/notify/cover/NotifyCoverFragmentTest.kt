/*
 * Follows the notification cover page from missing access to granted access. The permission child
 * must appear exactly once, even after the activity is recreated. Once the listener is granted,
 * the content page must replace the cover. Access is set through the secure setting that lists the
 * enabled notification listeners.
 */
package app.notify.cover

import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.notification.NotificationMonitor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyCoverFragmentTest {

    // Without notification access the page asks for it, once, also after the device turns; once the user gives it,
    // the cleaner's content page replaces it.
    @Test
    fun asksForAccessThenOpensTheCleanerOnceGiven() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // An empty list means no listener is enabled, so the cover starts without access.
        Settings.Secure.putString(controller.get().contentResolver, "enabled_notification_listeners", "")
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, NotifyCoverFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation restores the cover from its saved state; the single() check below fails if
        // the cover adds a second permission child.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val cover = activity.supportFragmentManager.findFragmentById(android.R.id.content) as NotifyCoverFragment
        assertTrue(cover.childFragmentManager.fragments.single() is NotifyPermissionFragment)

        Settings.Secure.putString(activity.contentResolver, "enabled_notification_listeners",
            ComponentName(activity, NotificationMonitor::class.java).flattenToString())
        // The swap to the content page can come after later looper work, so the loop polls for up
        // to ten seconds and drains the main looper every 20 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.findFragmentById(android.R.id.content) !is NotifyContentFragment &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is NotifyContentFragment)
    }
}
