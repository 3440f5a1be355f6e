package app.core.common.ui.base.page

import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding page ([app.core.ads.common.ui.base.BaseAdFragment]) under the hook names of this package. */
abstract class BaseAdFragment : app.core.ads.common.ui.base.BaseAdFragment() {

    abstract fun createView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createView(inflater, container)

    /** The binding of the page's content; there while its view stands. */
    fun binding(): ViewDataBinding = checkNotNull(contentBinding) as ViewDataBinding

    open fun onInit(savedInstanceState: Bundle?) {}

    open fun initObserver() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit(savedInstanceState)
        initObserver()
    }
}
