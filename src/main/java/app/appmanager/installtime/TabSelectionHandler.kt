package app.appmanager.installtime

import app.cleanup.binding.ItemAdapter
import app.manager.AppManagerActivity
import app.security.StringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectionHandler(
    val owner: AppManagerActivity
) : TabLayout.OooO0o0 {
    override fun oOOOOoOO(tab: TabLayout.oo000o00_2?) {
        // Shows the sort popup for the current page unless it is already visible
        when (val current = owner.pagerAdapter?.currentPage) {
            is AppUsageFragment -> {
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
                AppManagerActivity.setTabView(owner, ItemAdapter.app_manager_pop_down, 1)
            }
        }
    }

    override fun O000O000(tab: TabLayout.oo000o00_2?) {}

    override fun oo00O00(tab: TabLayout.oo000o00_2?) {
        val position: Int = tab?.OooO0o0 ?: return
        owner.viewPager?.setCurrentItem(position)
        val tabStates = AppManagerActivity.getAppViewModel(owner).tabStates.value
        tabStates?.clear()
        if (position == 0) {
            AppManagerActivity.getAppViewModel(owner).select(3, true)
            return
        }
        if (position == 1) {
            AppManagerActivity.getAppViewModel(owner).select(5, true)
        }
    }
}
