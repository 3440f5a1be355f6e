package app.cleanup.tabs.model

import app.model3.Segment
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SelectionHost : BaseViewModel() {

    // tab 分为 多 item
    var items = MutableLiveData<Segment>()

    // 初始值
    var defaultItem: Segment = Segment()

    class TabItemsViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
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
