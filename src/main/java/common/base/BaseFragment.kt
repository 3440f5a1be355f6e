package common.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment that inflates its view through [inflateBinding] (in [getThemeResId]'s theme when it names one) and
 * sets it up lazily: [onLazyLoad] runs once per view, the first time the fragment is resumed while shown.
 */
abstract class BaseFragment : Fragment() {

    private var lazyLoaded = false

    /** Run when the hidden state changes: loads once shown, reports [onDialogHidden] once hidden. */
    val hiddenChangedRunnable = Runnable {
        if (isHidden) {
            onDialogHidden()
        } else if (isResumed) {
            lazyLoadOnce()
        }
    }

    open fun getThemeResId(): Int = 0

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themeResId = getThemeResId()
        val themedInflater = if (themeResId != 0) {
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), themeResId))
        } else {
            inflater
        }
        return inflateBinding(themedInflater, container)
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            lazyLoadOnce()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
    }

    private fun lazyLoadOnce() {
        if (!lazyLoaded && view != null) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    abstract fun onLazyLoad()

    abstract fun onViewDestroyed()

    abstract fun onDialogHidden()
}
