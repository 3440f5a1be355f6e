/*
 * Callback that, on a true result, reloads the app list into the owner's view model, and otherwise
 * shows a toast.
 */
package app.cleanup.point.ui

import app.text.decoder.core.impl.StringDecoder
import ui.widget.ToastUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ResumeHandler(owner: PointFragment, disabledMenuIndices: Array<String>) : (Boolean) -> Unit {
    private val owner = owner
    override fun invoke(result: Boolean) {
        if (result) {
            val viewModel = owner.viewModel
            // Launched in viewModelScope, so the load is cancelled with the view model and pending
            // is set on the main thread.
            viewModel.viewModelScope.launch { viewModel.pending.value = viewModel.state.lazySource.value.getAppList() }
        } else {
            ToastUtils.showOnMainThread(StringDecoder.decode(byteArrayOf(), 61))
        }
    }
}
