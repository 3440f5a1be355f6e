package app.tools.viewmodel

import androidx.lifecycle.MutableLiveData
import app.tools.dust.DustFragment
import app.tools.host.ToolHost
import app.ui.mvvm.BaseViewModel

/** The dust cleaner page's mode: all sounds (0) or the other one (1), as the tabs show it. */
class DustViewModel : BaseViewModel(), ToolHost, ToolHost.StateHolder {

    val stateLiveData = MutableLiveData<Int>()

    override val stateHolderLazy: Lazy<ToolHost.StateHolder> = lazy { this }

    override fun selectMode(mode: Int) {
        stateLiveData.value = mode
    }

    /** Back to the first mode. */
    fun reset() {
        selectMode(DustFragment.TAB_ALL)
    }
}
