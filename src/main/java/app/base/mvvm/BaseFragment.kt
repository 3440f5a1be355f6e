/*
 * Base fragment that links a page to its EventViewModel: in onCreate it observes the view model's
 * liveEvents with a ChangeObserver, which passes each UrlEvent's URL to navigateTo, here shown as
 * a toast. onResume calls onFirstResume once per fragment instance.
 */
package app.base.mvvm

import android.content.Context
import android.os.Bundle
import app.animation.ToastHelper
import common.ui.base.CommonFragment

abstract class BaseFragment : CommonFragment() {

    /**
     * Set on the first onResume and never reset, so onFirstResume does not run again when the
     * fragment resumes later.
     */
    var initialized = false

    open fun navigateTo(url: String) {
        ToastHelper.instance.showToast(url)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host is not the expected activity type
        val hostActivity = context as androidx.fragment.app.FragmentActivity

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewModel is called as early as onCreate, so subclasses must be able to return the
        // view model by then.
        getViewModel().liveEvents.observe(
            this,
            ChangeObserver<Any>(
                this
            )
        )
    }

    abstract fun getViewModel(): EventViewModel

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initialized = true
            onFirstResume()
        }
    }

    override fun afterDestroyView() {}

    override fun onDestroyView() {
        super.onDestroyView()
        afterDestroyView()
    }

    open fun onFirstResume() {

    }
}
