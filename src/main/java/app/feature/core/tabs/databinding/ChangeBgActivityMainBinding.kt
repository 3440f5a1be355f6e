/*
 * Looks up the main change-background layout's views once, when the binding is built, and offers
 * inflate, which goes through DataBindingUtil so the registered mapper creates the instance.
 */
package app.feature.core.tabs.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.scenes.databinding.StaticBinding
import com.google.android.material.tabs.TabLayout

/** Binding of change_bg_activity_main, as ChangeBgDataBinderMapper makes it: the no-network notice, the category tabs over their pager, the save bar. */
class ChangeBgActivityMainBinding(component: DataBindingComponent?, root: View) : StaticBinding(root) {
    val networkStatusView: View = find(R.id.network_status_view)
    val tabLayout: TabLayout = find(R.id.tab_layout)
    val viewPager: ViewPager2 = find(R.id.view_pager)
    /**
     * BottomBar uses findViewById with !!, so a layout without save_button throws
     * NullPointerException while this binding is constructed.
     */
    val bottomBar = BottomBar(root)

    class BottomBar(root: View) {
        val saveButton: View = root.findViewById<View>(R.id.save_button)!!
    }

    companion object {
        /**
         * Lets Java callers write ChangeBgActivityMainBinding.inflate(...) without going through
         * Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChangeBgActivityMainBinding =
            DataBindingUtil.inflate(inflater, R.layout.change_bg_activity_main, parent, attachToParent)
    }
}
