package app.main.ui.mvvm.base

import androidx.databinding.ViewDataBinding
import app.ui.mvvm.BaseFragment
import app.ui.mvvm.BaseViewModel

/** The data-binding fragment for pages that use their binding and view model through casts. */
abstract class BaseFragment : BaseFragment<ViewDataBinding, BaseViewModel>() {

    /** Sets up the page's data; pages that load nothing keep this. */
    override fun initData() {}
}
