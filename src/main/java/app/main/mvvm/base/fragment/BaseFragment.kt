package app.main.mvvm.base.fragment

import androidx.databinding.ViewDataBinding
import app.ui.mvvm.BaseViewModel

/** The data-binding fragment ([app.ui.mvvm.BaseFragment]), with the view model type named first; sets up its listeners after its views and data. */
abstract class BaseFragment<VM : BaseViewModel, T : ViewDataBinding> : app.ui.mvvm.BaseFragment<T, VM>() {

    override fun onLazyLoad() {
        super.onLazyLoad()
        initListener()
    }

    abstract fun initListener()

    /** The page's binding, under the getter name its pages call (the JVM name differs from the property's getter). */
    @JvmName("requireBinding")
    fun getBinding(): T = binding

    fun requireViewModel(): VM = viewModel
}
