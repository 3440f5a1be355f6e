package app.landing.header.scene

import androidx.lifecycle.ViewModelProvider

import app.databinding3.Layouts
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.runtime.strings.StringDecoder
import app.scene.cache.FeatureFlags
import app.ui.binding.HeaderSpeedBinding
import app.ui.mvvm.BaseFragment
import app.ui.mvvm.BaseViewModel

class LandingSpeedFragment : BaseFragment<HeaderSpeedBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return Layouts.scenes_fragment_landing_header_speed
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {}
    override fun initViews() {
        (binding as HeaderSpeedBinding).animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 98))
        (binding as HeaderSpeedBinding).animationView.setSpeed(1.0f)
        (binding as HeaderSpeedBinding).animationView.setRepeatCount(1)
        (binding as HeaderSpeedBinding).animationView.oo00o00()
        (binding as HeaderSpeedBinding).caption.setText((viewModel as ScenesViewModel).currentSceneData.title)
        (binding as HeaderSpeedBinding).subtitleView.setText((viewModel as ScenesViewModel).currentSceneData.subtitle)
        if ((viewModel as ScenesViewModel).currentSceneData.type == 10 &&
            FeatureFlags.getInstance().isEnabled()) {
            val container = (binding as HeaderSpeedBinding).container
            val params = container.layoutParams
            params.height = 300
            (binding as HeaderSpeedBinding).container.setLayoutParams(params)
            (binding as HeaderSpeedBinding).container.requestLayout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {}
}
