/*
 * Checks the cleanup dialog built from DialogArgs: its views show the title, message and cancel
 * text, and a confirm click runs just the confirm callback and dismisses the dialog. It also
 * checks that the hosting screen can save its state while the dialog is showing. show posts its
 * fragment transaction, so each test idles the main looper before looking the dialog up by its
 * tag.
 */
package app.cleanup.dialog

import android.os.Bundle
import android.os.Parcel
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CleanupDialogTest {

    @Test
    fun showsItsArgumentsAndConfirmRunsTheActionAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<String>()
        val args = CleanupDialog.DialogArgs(
            "Delete?", SpannableStringBuilder("3 files"), "Yes", "No",
            { answers += "confirm" }, { answers += "cancel" }
        )
        CleanupDialog.newInstance(args).show(activity.supportFragmentManager, "cleanup")
        ShadowLooper.idleMainLooper()
        // The lookup by tag gives the instance the fragment manager actually holds, which is the
        // one whose binding the checks read.
        val dialog = activity.supportFragmentManager.findFragmentByTag("cleanup") as CleanupDialog

        assertEquals("Delete?", dialog.binding.titleView.text.toString())
        assertEquals("3 files", dialog.binding.messageView.text.toString())
        assertEquals("No", dialog.binding.cancelView.text.toString())

        dialog.binding.confirmView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("confirm"), answers)
        // Dismissal is also posted, so only after this idle does the tag lookup return null.
        assertNull(activity.supportFragmentManager.findFragmentByTag("cleanup"))
    }

    // The screen's saved state holds the dialog's arguments; the system writes it to a parcel when the screen stops.
    @Test
    fun theScreenShowingItCanSaveItsState() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val args = CleanupDialog.DialogArgs("Delete?", SpannableStringBuilder("3 files"), "Yes", "No", {}, {})
        CleanupDialog.newInstance(args).show(controller.get().supportFragmentManager, "cleanup")
        ShadowLooper.idleMainLooper()

        val state = Bundle()
        controller.pause().saveInstanceState(state)
        val parcel = Parcel.obtain()
        try {
            // There is no assertion: the test passes only if writeBundle throws nothing, and the
            // finally block recycles the parcel either way.
            parcel.writeBundle(state)
        } finally {
            parcel.recycle()
        }
    }
}
