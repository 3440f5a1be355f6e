/*
 * Casts each observed value to Result and acts only when ResultStore has nothing pending.
 */
package app.cleanup.ui2

import androidx.lifecycle.Observer
import app.model3.Result
import app.cleanup.ui.model.ResultStore

class CallbackObserver<T> constructor(val viewModel: VideoCleanFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val result: Result = t as Result

        if (ResultStore.pending == null) {
            if (result.result == -1) {
                viewModel.onCleanFinished?.invoke()
            }

            // Cleared even when the code is not -1.
            viewModel.onCleanFinished = null
        }
    }
}
