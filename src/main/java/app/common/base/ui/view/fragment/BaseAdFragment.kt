package app.common.base.ui.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) under the hook names of this package. */
abstract class BaseAdFragment : app.core.ads.common.ui.base.BaseAdFragment() {

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = onCreateBinding(inflater, container)

    /** The binding of the page's content; there while its view stands. */
    fun requireBinding(): ViewDataBinding = checkNotNull(contentBinding) as ViewDataBinding

    open fun onInit() {}

    override fun initView() {
        onInit()
    }
}
