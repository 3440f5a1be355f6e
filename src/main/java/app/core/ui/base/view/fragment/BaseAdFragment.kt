package app.core.ui.base.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) under the hook names of this package. */
abstract class BaseAdFragment : app.core.ads.common.ui.base.BaseAdFragment() {

    /** The binding of the page's content; there while its view stands. */
    val binding: ViewBinding
        get() = checkNotNull(contentBinding)

    fun requireBinding(): ViewBinding = binding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createBinding(inflater, container)
}
