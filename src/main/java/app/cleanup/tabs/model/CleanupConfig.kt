/*
 * ViewModel that holds the tab selection state. The selected index and MenuItem are plain fields.
 * LiveData carries the current index, the source MenuItem and the Result handed to the view.
 */
package app.cleanup.tabs.model

import app.callback.MenuItem
import app.model3.Result
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 选中的tab 位置
 */
class CleanupConfig : BaseViewModel() {

    // 用户在 tablayout 里选中的 tab相对位置
    var selectedIndex: Int = 0
    var selectedTab: MenuItem? = null
    // 当前 tab 选中的 位置
    var indexData = MutableLiveData<Int>()
    // 源数据
    var tabsData = MutableLiveData<MenuItem>()
    // 返回 给view 的数据
    var viewsData = MutableLiveData<Result>()

    class TabsViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
            // Returns a new CleanupConfig for any requested class, so the cast depends on callers
            // asking for CleanupConfig.
            return CleanupConfig() as T
        }
    }

}
