package app.cleanup.tabs.model

import app.callback.MenuItem
import app.model3.Result
import app.ui.mvvm.BaseViewModel
import oOOO000o.o0O0000O.o0o00oo0
import oOOO000o.o0O0000O.oo00OOO
import oOOO000o.o0O0000O.oo00o000

/**
 * 选中的tab 位置
 */
class CleanupConfig : BaseViewModel() {

    // 用户在 tablayout 里选中的 tab相对位置
    var selectedIndex: Int = 0
    var selectedTab: MenuItem? = null
    // 当前 tab 选中的 位置
    var indexData = o0o00oo0<Int>()
    // 源数据
    var tabsData = o0o00oo0<MenuItem>()
    // 返回 给view 的数据
    var viewsData = o0o00oo0<Result>()

    class TabsViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
        override fun <T : oo00OOO> create(c: Class<T>): T {
            return CleanupConfig() as T
        }
    }

}
