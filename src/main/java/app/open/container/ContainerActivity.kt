/*
 * Hosts a page Fragment chosen at runtime. routeFromIntent reads a route path from the intent
 * extras, asks RouterManager to build that route with the remaining extras, and places the
 * resulting Fragment into containerId through FragmentSwitcher. setupWindow adjusts the window
 * and, on Android P and above, lets content extend into display cutouts. When no Fragment results,
 * the activity pops one back-stack entry or finishes.
 */
package app.open.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import core.open.R
import core.open.base.BaseActivity
import app.crash.report.FragmentSwitcher
import app.crash.report.Logger
import core.router.RouterManager
import core.util.text.StringDecoder
import core.util.view.SpanHelper
import shared.text.TextDecoder

/**
 * 容器 Activity, 按 intent 里的路由 path 装载页面 Fragment.
 */
@Route(path = "/open/activity/container")
open class ContainerActivity : BaseActivity() {

    companion object {
        init {
            // 类加载时调用一次解码
            TextDecoder.decode(byteArrayOf(), 18)
        }
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        val view = SpanHelper.invokeOnWindow(byteArrayOf(), 67, window, 0)
        SpanHelper.invokeOnView(byteArrayOf(), 16, view, 1280)
        // Cutout mode exists only from API 28 (P). The attributes are read, changed and assigned
        // back so that the window applies the new mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        val actionBar = findViewById<Toolbar>(R.id.action_bar)
    }

    /**
     * 从 intent 的 extras 里取出路由 path，打开对应页面的 Fragment；
     * 打不开时回退一层 Fragment 栈，栈为空则关闭这个 Activity.
     */
    override fun routeFromIntent() {
        val extras = intent.extras
        var fragment: Fragment? = null
        if (extras == null) {
            Logger.error(TextDecoder.decode(byteArrayOf(), 7), TextDecoder.decode(byteArrayOf(), 187))
        } else {
            val routePath = extras.getString(TextDecoder.decode(byteArrayOf(), 42))
            if (routePath == null) {
                Logger.error(TextDecoder.decode(byteArrayOf(), 200), TextDecoder.decode(byteArrayOf(), 209))
            } else {
                Logger.info(TextDecoder.decode(byteArrayOf(), 28), TextDecoder.decode(byteArrayOf(), 238) + routePath)
                extras.remove(StringDecoder.decode(byteArrayOf(), 42))

                // navigation() may return null or an object that is not a Fragment; the safe cast
                // turns either into null, which leads to the fallback below.
                fragment = RouterManager.getInstance().build(routePath).with(extras).navigation() as? Fragment
            }
        }
        Logger.info(TextDecoder.decode(byteArrayOf(), 184), StringDecoder.decode(byteArrayOf(), 157) + fragment)
        // Null here covers three cases: no extras, no path in the extras, or a route that yields
        // no Fragment.
        if (fragment == null) {
            supportFragmentManager.let {
                if (it.backStackEntryCount > 0) it.popBackStack()
                else finish() // 关闭这个 容器Activity
            }
        } else {
            val fm = supportFragmentManager
            // switch a page wrapped in Fragment.
            FragmentSwitcher.switchFragment(fm, fragment, containerId, "")
        }
    }

    /**
     * Subclasses can override this to host the page in another view; the default is the activity's
     * root content view.
     */
    open val containerId: Int get() = android.R.id.content

}
