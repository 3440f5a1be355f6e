package app.scenes.main.landing

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.callback.ValueCallback2
import app.ui.mvvm.BaseViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * A scene page that runs in steps once its views are set up: it shows its loading state ([showLoading]), then loads
 * its entries ([loadEnvelopes]); when one of them answers false it shows its error ([showError]). At the end the
 * loading state goes ([setIsLoading]).
 */
abstract class LandingFlowFragment<B : ViewDataBinding, VM : BaseViewModel> : app.ui.mvvm.BaseFragment<B, VM>() {

    abstract fun showLoading(resultConsumer: ValueCallback2<*>)

    abstract fun loadEnvelopes(resultConsumer: ValueCallback2<*>)

    abstract fun showError(resultConsumer: ValueCallback2<*>)

    abstract fun initListeners()

    abstract fun setIsLoading(isLoading: Boolean)

    /** The page's binding and view model, under the getter names its pages call. */
    @JvmName("requireBinding")
    fun getBinding(): B = binding

    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    override fun initData() {}

    override fun onLazyLoad() {
        super.onLazyLoad()
        initListeners()
        viewLifecycleOwner.lifecycleScope.launch {
            val ok = suspendCoroutine { showLoading(StepCallbacks.LoadingCallback(it)) } &&
                suspendCoroutine { loadEnvelopes(StepCallbacks.LoadingCallback(it)) }
            if (!ok) suspendCoroutine { showError(StepCallbacks.LoadingCallback(it)) }
            setIsLoading(false)
        }
    }

    class StepCallbacks {
        /** A step's answer: the flow goes on with it (once). */
        class LoadingCallback(private val continuation: Continuation<Boolean>) : ValueCallback2<Boolean> {
            private var answered = false

            override fun accept(value: Boolean) {
                if (answered) return
                answered = true
                continuation.resume(value)
            }
        }
    }
}
