/*
 * Function callback that, for any integer it receives, navigates through ARouter to a fixed route
 * and then finishes the scan activity.
 */
package app.gallery.progress

import app.decode.StringDecoder
import app.photo.scan.ScanActivity
import com.alibaba.android.arouter.launcher.ARouter

class NavigationCallback(
    private val activity: ScanActivity
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when (p1) {
            else -> {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 5)).navigation()
                activity.finish()
            }
        }
    }
}
