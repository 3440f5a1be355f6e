package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.binding2.EventBroadcaster
import app.camera.imageutil.StoreConfig
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

/**
 * Function to set home screen wallpaper and dismiss dialog
 */
class HomeScreenApplyAction(
    val dialog: WallpaperPreviewDialog,
    private val bitmap: Bitmap
) : (View) -> Unit {
    override fun invoke(clickView: View) {
        StoreConfig.openStore().put(oOOOOoOO.oooOOo0o(byteArrayOf(), 2))
        EventBroadcaster.send(oOOOOoOO.oooOOo0o(byteArrayOf(), 165))

        dialog.dismissAllowingStateLoss()
        WallpaperPreviewDialog.setHomeScreenWallpaper(dialog, bitmap)

        // Show the follow-up dialog after applying to home screen
        WallpaperPreviewDialog.showWallpaperOptions(dialog)
    }
}
