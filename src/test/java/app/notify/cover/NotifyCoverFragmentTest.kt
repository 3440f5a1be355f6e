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

    // Without notification access the page asks for it; once the user gives it, the cleaner's content page replaces it.
    @Test
    fun asksForAccessThenOpensTheCleanerOnceGiven() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, "enabled_notification_listeners", "")
        val cover = NotifyCoverFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cover).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cover.childFragmentManager.fragments.single() is NotifyPermissionFragment)

        Settings.Secure.putString(activity.contentResolver, "enabled_notification_listeners",
            ComponentName(activity, NotificationMonitor::class.java).flattenToString())
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.findFragmentById(android.R.id.content) !is NotifyContentFragment &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is NotifyContentFragment)
    }
}
