package background.edit

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.background.edit.ScrollPositionListener
import app.camera.imageutil.ImageUtils
import app.image.api.WallpaperItem
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundEditActivityTest {

    // Started by its @Route class with its extras (keys are hidden strings: the placeholders the code computes);
    // the list of backgrounds stops at the hidden server address, so the row stays empty.
    private fun open(): BackgroundEditActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundEditActivity::class.java)
            .putExtra("195", 2).putExtra("201", 5)
            .putExtra("157", "theme").putExtra("188", "/none/bg.png").putExtra("44", "Beach")
        return Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheThemeAndUnlocksTheEditorForAdjusting() {
        val activity = open()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Beach", activity.binding.titleText.text.toString())
        assertEquals(2, activity.selectedIndex)
        assertTrue(activity.overlayView.locked)

        activity.binding.layoutTop.btnSelect.performClick()

        assertFalse(activity.overlayView.locked)
        assertEquals(View.VISIBLE, activity.binding.adjustLayout.visibility)
        assertEquals(View.INVISIBLE, activity.binding.menuLayout.visibility)
    }

    // While the portrait is cut out the working dialog shows; the cut-out (Base64) becomes the editor's layer.
    @Test
    fun theCutOutPortraitBecomesTheSelectedLayer() {
        val activity = open()
        activity.viewModel.dialogState.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.aniDialog.isAdded)

        val bitmap = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888)
        activity.viewModel.bitmapData.value = ImageUtils.encodeToBase64(bitmap)
        shadowOf(Looper.getMainLooper()).idle()

        val layer = activity.overlayView.selectedShape
        assertNotNull(layer)
        assertEquals(4, layer!!.drawable.intrinsicWidth)
        assertFalse(activity.aniDialog.isAdded)
    }

    // When the row of backgrounds stops, the selected one (here half in sight) is lined up at the row's start.
    @Test
    fun theSelectedBackgroundIsLinedUpWhenTheRowStops() {
        val activity = open()
        repeat(3) { activity.backgroundItems.add(WallpaperItem(type = "sea")) }
        activity.backgroundAdapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        val row = activity.binding.layoutList.recyclerView
        row.scrollBy(row.width / 2, 0)
        activity.selectedIndex = 1
        activity.hasChanges = true

        ScrollPositionListener(activity).onScrollStateChanged(row, RecyclerView.SCROLL_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, activity.layoutManager.findFirstCompletelyVisibleItemPosition())
    }
}
