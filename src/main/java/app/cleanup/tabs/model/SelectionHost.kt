package app.cleanup.tabs.model

import app.model3.Segment
import app.ui.mvvm.BaseViewModel
import oOOO000o.o0O0000O.o0o00oo0
import oOOO000o.o0O0000O.oo00OOO
import oOOO000o.o0O0000O.oo00o000

class SelectionHost : BaseViewModel() {

    // tab 分为 多 item
    var items = o0o00oo0<Segment>()

    // 初始值
    var defaultItem: Segment = Segment()

    class TabItemsViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
        override fun <T : oo00OOO> create(c: Class<T>): T {
            return SelectionHost() as T
        }
    }

    companion object {
        init {
            // decoded once at class load; the result is not kept
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 123)
        }
    }
}
