package com.common.module.main.tab.item

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * One tab of the main screen: its [type], its [title] and the page it shows.
 */
abstract class MainTab(val type: Int) {

    var title: String = ""

    var fragment: Fragment? = null
        get() {
            if (field == null) field = createFragment()
            return field
        }

    /** The page of this tab; null while its module has none. */
    open fun createFragment(): Fragment? = null

    /** The page registered under the ARouter [path]; null while none is (its class is not in the build). */
    protected fun routedPage(path: String): Fragment? = ARouter.getInstance().build(path).navigation() as? Fragment

    /** The title when the config gives none. */
    open fun defaultTitle(): String = title

    open fun isDarkStatusBar(): Boolean = false

    /** Called when the user comes to this tab. */
    open fun onSelected() {
    }

    override fun toString(): String = "MainTab(type=$type, title=$title)"
}
