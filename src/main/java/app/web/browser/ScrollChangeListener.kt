/*
 * Hands the owner's url to a looked-up ObjectProvider the first time scrolling passes two thirds
 * of the screen height.
 */
package app.web.browser

import android.view.View
import app.binding3.ServiceLocator
import app.router.provider.ObjectProvider
import me.jessyan.autosize.utils.ScreenUtils
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ScrollChangeListener(val owner: WebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // 滚动超过屏幕高度的三分之二时只通知一次
        if (owner.loaded.get() || scrollY < ScreenUtils.getScreenSize(owner.activity)[1] * 2 / 3) {
            return
        }
        // If the lookup returns null, nothing is sent, but loaded is still set below, so there is
        // no retry.
        ServiceLocator.getService<Any>(oOOOOoOO.oooOOo0o(byteArrayOf(), 109))
            ?.run {
                this as ObjectProvider
                this.doThings(owner.url)
            }
        owner.loaded.set(true)
    }
}
