/*
 * Waits for the ad-loaded LiveData to turn true, then removes the observer held in loadJob, waits
 * one second and shows the ad on the activity's handler; when the ad callback fires it resets the
 * flag to false and, if the activity is still loading, resumes the suspended caller with ready.
 */
package app.landing.flow

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.callback.ValueCallback2
import app.scenes.ScenesActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdLoadingObserver<T>(
    private val viewModel: ScenesActivity,
    private val continuation: Continuation<Boolean?>
) : Observer<T> {

    override fun onChanged(value: T) {
        // Values must be Boolean, and false does nothing.
        if (value as Boolean) {
            viewModel.loadJob?.let {
                viewModel.viewModel.adLoadedLiveData.removeObserver(
                    it
                )
            }

            viewModel.lifecycleScope.launch {
                delay(1_000)
                viewModel.handler.post {
                    viewModel.viewModel.showAd(viewModel, object : ValueCallback2<Boolean> {
                        override fun accept(t: Boolean?) {
                            viewModel.viewModel.adLoadedLiveData.postValue(false)
                            if (viewModel.loading) continuation.resume(viewModel.ready)
                        }
                    })
                }
            }
        }
    }
}
