/*
 * Tests the permission explanation dialog. It shows the title and description passed in its
 * arguments. Its settings button starts an activity aimed at this app's package and then closes,
 * while its skip button only closes. The argument keys and the expected action come from string
 * decoders rather than literals.
 */
package app.permission.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.runtime.strings.codec.impl.StringDecoder
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.text.codec.tables.TextDecoder

@RunWith(RobolectricTestRunner::class)
class PermissionDialogFragmentTest {

    private fun show(): Pair<FragmentActivity, PermissionDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PermissionDialogFragment()
        dialog.trackingKey = "storage"
        dialog.arguments = Bundle().apply {
            // These are the keys the dialog reads its title and text from, as the assertions on
            // title_text and description_text confirm.
            putString(StringDecoder.decode(byteArrayOf(), 221), "Allow storage")
            putString(StringDecoder.decode(byteArrayOf(), 6), "To find the files to clean")
        }
        // showDialog adds the dialog to the activity's manager; draining the looper completes that
        // step, so requireView works.
        dialog.showDialog(activity.supportFragmentManager, "permission")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    // The dialog shows the title and text it is given; "settings" opens the app's details page and closes it.
    @Test
    fun settingsOpensAppDetails() {
        val (activity, dialog) = show()
        val view = dialog.requireView()
        assertEquals("Allow storage", view.findViewById<TextView>(R.id.title_text)!!.text)
        assertEquals("To find the files to clean", view.findViewById<TextView>(R.id.description_text)!!.text)

        view.findViewById<View>(R.id.settings_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(TextDecoder.decode(byteArrayOf(), 25), intent.action)
        // The started intent's data carries this app's package name as its scheme-specific part.
        assertEquals(activity.packageName, intent.data!!.schemeSpecificPart)
        // An empty fragment list shows that the dialog was removed from the manager.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    // "Skip" only closes the dialog: no settings page is opened.
    @Test
    fun skipClosesWithoutSettings() {
        val (activity, dialog) = show()
        dialog.requireView().findViewById<View>(R.id.skip_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A null here means no activity was started at all.
        assertEquals(null, shadowOf(activity.application).nextStartedActivity)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
