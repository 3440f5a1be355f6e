/*
 * Adapts the base ad page to a typed binding: onCreateView hands inflation to createBinding and
 * stores the result in binding, and onFirstShown forwards to the onFirstShow hook.
 */
package app.framework.base.core.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) that keeps its binding typed as [T]. */
abstract class BaseAdFragment<T : ViewBinding> : app.core.ads.common.ui.base.BaseAdFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: T

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): T =
        createBinding(inflater, container).also { binding = it }

    open fun onFirstShow() {}

    override fun onFirstShown() {
        onFirstShow()
    }
}
