package app.core.main.landing

import androidx.databinding.ViewDataBinding
import app.callback.ValueCallback2
import app.landing.flow.runSceneSteps
import app.ui.mvvm.BaseViewModel

/**
 * A scene page that tests before it runs: once shown it may skip ahead ([skipTest]), runs the test
 * ([startSpeedTest]), shows the result ([showResult]) and reports whether all went through ([updateSpeedInfo]).
 */
abstract class FlowBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : app.ui.mvvm.BaseFragment<B, VM>() {

    open fun onPrepareLayout() {}

    open fun setupViews() {}

    abstract fun skipTest(callback: ValueCallback2<Boolean>)

    abstract fun startSpeedTest(callback: ValueCallback2<Boolean>)

    abstract fun showResult(callback: ValueCallback2<Boolean>)

    open fun updateSpeedInfo(ok: Boolean) {}

    open fun observeData() {}

    open fun releaseObservers() {}

    override fun observeViewModel() {
        super.observeViewModel()
        observeData()
    }

    override fun initData() {}

    override fun initViews() {
        onPrepareLayout()
        setupViews()
        viewLifecycleOwner.runSceneSteps(listOf(::skipTest, ::startSpeedTest, ::showResult)) { updateSpeedInfo(it) }
    }

    override fun onViewDestroyed() {
        releaseObservers()
    }
}
