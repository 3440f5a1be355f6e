/*
 * Checks the two buttons of the notification-access request dialog. Each test shows the dialog
 * through showForResult and records every answer it emits in the answers list.
 */
package app.notify.cover

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyPermissionFragmentTest {

    /**
     * JUnit creates a new instance for each test, so this list starts empty in each test.
     */
    private val answers = mutableListOf<Int>()

    private fun show(): Pair<FragmentActivity, NotifyPermissionFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = NotifyPermissionFragment()
        // The subscription collects the dialog's result codes; the dismiss test expects exactly
        // one, RESULT_OK.
        dialog.showForResult(activity.supportFragmentManager, "notify").subscribe { answers.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    // The request names the app; its dismiss button answers RESULT_OK and closes the dialog.
    @Test
    fun namesAppAndDismissAnswersOk() {
        val (activity, dialog) = show()
        assertTrue(dialog.binding.tvContent.text.contains(activity.getString(com.gyandroidek.bcctsccl.R.string.app_name)))
        dialog.binding.btnDismiss.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Activity.RESULT_OK), answers)
        assertFalse(dialog.isAdded)
    }

    // Its grant button opens the system's notification-access settings.
    @Test
    fun grantOpensNotificationAccessSettings() {
        val (activity, dialog) = show()
        // Granting both starts the settings screen and dismisses the dialog, and the two
        // assertions check each.
        dialog.binding.btnGrant.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isAdded)
    }
}
