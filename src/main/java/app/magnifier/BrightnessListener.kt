/*
 * Applies a progress value as the host activity's window brightness. The value is stored on the
 * fragment, read back, clamped to 1..255, and scaled to the 0..1 float range that
 * WindowManager.LayoutParams.screenBrightness takes. First, one system setting is read and, when
 * it equals 1, a system setting is written to 0. A missing setting is logged and skipped.
 */
package app.magnifier

import android.provider.Settings
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.volume.ui.callback.ProgressCallback
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

/**
 * 亮度调节监听。
 *
 * @param fragment 所属片段
 */
class BrightnessListener(
    private val fragment: MagnifierFragment,
) : ProgressCallback {

    override fun onProgress(progress: Int) {
        fragment.brightness = progress

        val activity: FragmentActivity = fragment.requireActivity()

        val brightness = fragment.brightness
        val minBright = 1
        val maxBright = 255

        // 系统设置值为 1 时改写为 0
        var settingOn = false
        try {
            if (Settings.System.getInt(
                    activity.contentResolver,
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 212))
                == 1) {
                settingOn = true
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        if (settingOn) {
            Settings.System.putInt(
                activity.contentResolver,
                oOOOOoOO.oooOOo0o(byteArrayOf(), 224),
                0,
            )
        }

        val lp: WindowManager.LayoutParams = activity.window.attributes
        // A progress of 300 becomes 255, and 0 or a negative value becomes 1, so the window is
        // never set to a brightness of zero.
        val clamped = if (brightness > maxBright) maxBright
                      else if (brightness < minBright) minBright
                      else brightness
        // Scaling maps 255 to about 1.0 and 128 to about 0.502.
        lp.screenBrightness = clamped.toFloat() * 0.003921569f
        // Assigning the params back to the window is what pushes the change to the window.
        activity.window.attributes = lp
    }
}
