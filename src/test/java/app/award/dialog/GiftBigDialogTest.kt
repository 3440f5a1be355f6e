package app.award.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.chart.scale.ZoomController
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftBigDialogTest {

    // The big gift dialog opens on its layout and builds "+amount元"; sizing the part after its hidden-string
    // marker stops there (the marker is not in the text, so the span would start at -1).
    @Test
    fun opensAndStopsAtItsHiddenAmountMarker() {
        MMKV.defaultMMKV().encode(ZoomController.KEY_GRANTED, "0")
        ZoomController.getInstance().addZoom(0f)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val dialog = GiftBigDialog.newInstance(3.5f)
        val error = assertThrows(IndexOutOfBoundsException::class.java) {
            dialog.show(activity.supportFragmentManager, "gift_big")
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("setSpan (-1 ... 5) starts before 0", error.message)
        assertEquals(dialog, dialog.binding.goldView.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner))
    }
}
