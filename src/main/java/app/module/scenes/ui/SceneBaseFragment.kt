package app.module.scenes.ui

import androidx.databinding.ViewDataBinding
import app.callback.ValueCallback2
import app.landing.flow.runSceneSteps
import app.ui.mvvm.BaseViewModel

/**
 * A scene page: once shown it loads its animation with the task list ([showLoading]), runs the tasks
 * ([bindUi]), plays the end ([hideLoading]) and reports whether all went through ([dispatchVisibility]).
 */
abstract class SceneBaseFragment<VM : BaseViewModel, B : ViewDataBinding> : app.ui.mvvm.BaseFragment<B, VM>() {

    open fun setupViews() {}

    abstract fun showLoading(callback: ValueCallback2<Boolean>)

    abstract fun bindUi(callback: ValueCallback2<Boolean>)

    abstract fun hideLoading(callback: ValueCallback2<Boolean>)

    open fun onPageStart() {}

    open fun onPageStop() {}

    open fun observeCounter() {}

    open fun dispatchVisibility(visible: Boolean) {}

    override fun observeViewModel() {
        super.observeViewModel()
        observeCounter()
    }

    override fun initData() {}

    override fun initViews() {
        setupViews()
        onPageStart()
        viewLifecycleOwner.runSceneSteps(listOf(::showLoading, ::bindUi, ::hideLoading)) {
            onPageStop()
            dispatchVisibility(it)
        }
    }
}
