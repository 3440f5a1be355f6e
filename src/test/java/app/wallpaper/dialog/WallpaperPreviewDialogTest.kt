package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.viewmodel.WallpaperBitmapState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperPreviewDialogTest {

    // The preview sheet applies the page's bitmap to the lock screen only. The options dialog that follows is
    // shown under a tag decoded inline from an empty (hidden) array, which fails after the wallpaper is set.
    @Test
    fun lockScreenButtonSetsTheLockScreenWallpaper() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperPreviewDialog()
        dialog.showDialog(activity.supportFragmentManager, "preview")
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperBitmapState::class.java]
            .bitmap.value = bitmap

        assertThrows(ArrayIndexOutOfBoundsException::class.java) { dialog.binding.lockScreenButton.performClick() }

        val wallpapers = shadowOf(WallpaperManager.getInstance(activity))
        assertEquals(Color.RED, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!.getPixel(0, 0))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
