package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.binding2.EventBroadcaster
import app.camera.imageutil.StoreConfig
import app.util.text.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

/**
 * Function to set lock screen wallpaper and dismiss dialog
 */
class LockScreenApplyAction(
    val dialog: WallpaperPreviewDialog,
    private val bitmap: Bitmap
) : (View) -> Unit {
    override fun invoke(clickView: View) {
        StoreConfig.openStore().put(oOOOOoOO.oooOOo0o(byteArrayOf(), 189))
        EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 38))

        dialog.dismissAllowingStateLoss()
        WallpaperPreviewDialog.setLockScreenWallpaper(dialog, bitmap)

        // Show the follow-up dialog after applying to lock screen
        WallpaperPreviewDialog.showWallpaperOptions(dialog)
    }
}
