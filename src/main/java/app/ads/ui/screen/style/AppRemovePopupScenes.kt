package app.ads.ui.screen.style

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Screen style of full-screen pages: content drawn under a transparent status bar, or with no status bar.
 */
object AppRemovePopupScenes {

    @JvmStatic
    fun by(activity: Activity, fullScreen: Boolean) {
        val window = activity.window
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }
}
