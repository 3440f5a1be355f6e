package app.cleanup.ui2

import androidx.lifecycle.Observer
import app.model3.Result
import app.cleanup.ui.model.ResultStore

class CallbackObserver<T> constructor(val viewModel: VideoCleanFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val result: Result<out Any> = t as Result<out Any>

        if (ResultStore.pending == null) {
            if (result.value == -1) {
                viewModel.stateFlow?.invoke()
            }

            viewModel.stateFlow = null
        }
    }
}
