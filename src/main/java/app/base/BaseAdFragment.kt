package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) under the hook names of this package. */
abstract class BaseAdFragment : app.core.ads.common.ui.base.BaseAdFragment() {

    /** The binding of the page's content; there while its view stands. */
    val binding: ViewBinding
        get() = checkNotNull(contentBinding)

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createBinding(inflater, container)

    open fun onSceneReady() {}

    open fun setupNavigation() {}

    open fun setupEmptyState() {}

    override fun initView() {
        setupNavigation()
        setupEmptyState()
        onSceneReady()
    }
}
