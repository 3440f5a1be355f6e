package app.album.guide

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.common.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumGuideDialogTest {

    // The guide opens at the saved guide count (read under a hidden key: its placeholder); count 2 is the loading
    // step. Its title then parses hidden colour strings, which Color.parseColor cannot read: the dialog stops there.
    @Test
    fun opensAtTheSavedStepUpToItsHiddenTitleColours() {
        val store = KeyValueStore.getInstance()
        store.mmkv.encode("46", 2)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AlbumGuideDialog()
        dialog.show(activity.supportFragmentManager, "guide")
        val error = assertThrows(IllegalArgumentException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("Unknown color", error.message)
        assertEquals(2, dialog.guideState)
        assertEquals(View.VISIBLE, dialog.binding.loadingGroup.visibility)
        assertEquals(View.GONE, dialog.binding.successGroup.visibility)
    }
}
