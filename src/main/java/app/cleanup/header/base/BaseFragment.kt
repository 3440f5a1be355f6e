package app.cleanup.header.base

import androidx.databinding.ViewDataBinding
import app.ui.mvvm.BaseViewModel

/** The data-binding fragment of the home header ([app.ui.mvvm.BaseFragment]): its callers cast [binding] and [viewModel], and set their listeners in [initListeners] once the views are set up. */
abstract class BaseFragment : app.ui.mvvm.BaseFragment<ViewDataBinding, BaseViewModel>() {

    override fun onLazyLoad() {
        super.onLazyLoad()
        initListeners()
    }

    abstract fun initListeners()
}
