package app.cleanup.ui.base.mvvm

import androidx.databinding.ViewDataBinding
import app.ui.mvvm.BaseViewModel

/** The data-binding fragment ([app.ui.mvvm.BaseFragment]); its callers cast [binding] and [viewModel], and hear [onViewReady] once its views and data are set up. */
abstract class BaseFragment : app.ui.mvvm.BaseFragment<ViewDataBinding, BaseViewModel>() {

    override fun onLazyLoad() {
        super.onLazyLoad()
        onViewReady()
    }

    abstract fun onViewReady()
}
