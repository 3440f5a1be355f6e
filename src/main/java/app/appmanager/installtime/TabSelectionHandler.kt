/*
 * Connects the tab bar to the pager and the view model. Selecting a tab moves the pager to that
 * position and clears the tab states. It then calls select with 3 for tab 0 or 5 for tab 1.
 * Reselecting a tab opens the sort popup for the page currently shown, passing a key chosen by
 * fragment type, and sets the tab view's drop-down icon.
 */
package app.appmanager.installtime

import app.cleanup.binding.ItemAdapter
import app.manager.AppManagerActivity
import app.security.StringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectionHandler(
    val owner: AppManagerActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Shows the sort popup for the current page unless it is already visible
        when (val current = owner.pagerAdapter?.currentPage) {
            is AppUsageFragment -> {
                // Comparing with true makes a null popup window count as not showing, so the popup
                // is opened.
                if (owner.popupWindow?.isShowing != true) {
                    AppManagerActivity.showPopup(owner, StringDecoder.decode(byteArrayOf(), 183))
                }
                AppManagerActivity.setTabView(owner, ItemAdapter.app_manager_pop_down, 0)
            }

            is AppSizeFragment -> {
                if (owner.popupWindow?.isShowing != true) {
                    AppManagerActivity.showPopup(owner, StringDecoder.decode(byteArrayOf(), 142))
                }
                AppManagerActivity.setTabView(owner, ItemAdapter.app_manager_pop_down, 0)
            }

            is AppInstallTimeFragment -> {
                if (owner.popupWindow?.isShowing != true) {
                    AppManagerActivity.showPopup(owner, StringDecoder.decode(byteArrayOf(), 57))
                }
                // Unlike the usage and size pages, the install-time page passes 1 to setTabView.
                AppManagerActivity.setTabView(owner, ItemAdapter.app_manager_pop_down, 1)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab returns before the pager or the view model is touched.
        val position: Int = tab?.position ?: return
        owner.viewPager?.setCurrentItem(position)
        val tabStates = AppManagerActivity.getAppViewModel(owner).tabStates.value
        // Clearing first means only the state passed to select afterwards is set; when tabStates
        // is null, select still runs.
        tabStates?.clear()
        if (position == 0) {
            AppManagerActivity.getAppViewModel(owner).select(3, true)
            return
        }
        // Any position other than 0 or 1 only moves the pager and clears the states.
        if (position == 1) {
            AppManagerActivity.getAppViewModel(owner).select(5, true)
        }
    }
}
