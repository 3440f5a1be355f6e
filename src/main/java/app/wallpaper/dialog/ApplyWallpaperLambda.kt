/*
 * Runs when the view is clicked. It calls openStore on StoreConfig and broadcasts an event with an
 * empty map, then dismisses the preview dialog. Next it passes the same bitmap to the dialog's
 * lock-screen and home-screen setters, in that order, and finally shows the wallpaper options.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import kotlin.jvm.internal.Lambda
import app.camera.imageutil.StoreConfig
import app.binding2.EventBroadcaster
import com.util.text.codec.bytes.ByteStringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

/**
 * Click handler that closes the dialog and applies the bitmap as lock and home screen wallpaper.
 */
internal class ApplyWallpaperLambda(
    private val dialog: WallpaperPreviewDialog, private val bitmap: Bitmap
) : Lambda<Unit>(1), Function1<View, Unit> {
    /**
     * The clicked view is never read.
     */
    override fun invoke(view: View) {
        StoreConfig.instance.openStore(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 9)
        )
        EventBroadcaster.broadcastAll(
            ByteStringDecoder.decode(byteArrayOf(), 191), emptyMap()
        )
        // Dismissing with state loss allowed avoids an exception if the host state was already
        // saved.
        dialog.dismissAllowingStateLoss()
        WallpaperPreviewDialog.setLockScreenWallpaper(dialog, bitmap)
        WallpaperPreviewDialog.setHomeScreenWallpaper(dialog, bitmap)
        WallpaperPreviewDialog.showWallpaperOptions(dialog)
    }
}
