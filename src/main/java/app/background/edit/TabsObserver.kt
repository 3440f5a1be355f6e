/*
 * Fills the tab layout from an observed list of strings, one tab per entry in list order, then
 * attaches a TabScrollListener for selections.
 */
package app.background.edit

import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import background.edit.BackgroundEditActivity

class TabsObserver<T>(val activity: BackgroundEditActivity) : Observer<Any> {

    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val tabList = value as List<String>
        tabList.forEach {
            val tab: TabLayout.Tab = activity.binding.layoutOne.tabLayout
                .newTab()
                .setText(it)
            activity.binding.layoutOne.tabLayout.addTab(tab)
        }
        val tabs = activity.binding.layoutOne.tabLayout
        val listener = TabScrollListener(activity)
        // Each change adds tabs and another listener without removing earlier ones.
        tabs.addOnTabSelectedListener(listener)
    }
}
