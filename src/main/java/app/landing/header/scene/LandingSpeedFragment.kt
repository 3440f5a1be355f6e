/*
 * A speed header fragment that starts its animation and shows the scene's title and subtitle from
 * the activity-scoped scenes view model. For scene type 10 it also shrinks the container when the
 * feature flag is on.
 */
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
        // Using the same activity scope as the other header means both fragments read the same
        // scene data.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {}
    override fun initViews() {
        // The animation source is resolved from a decoded name at runtime.
        binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 98))
        binding.animationView.setSpeed(1.0f)
        binding.animationView.setRepeatCount(1)
        binding.animationView.playAnimation()
        binding.caption.setText((viewModel as ScenesViewModel).currentSceneData.title)
        binding.subtitleView.setText((viewModel as ScenesViewModel).currentSceneData.subtitle)
        // Both conditions must hold. Any other scene type keeps the height set by the layout file.
        if ((viewModel as ScenesViewModel).currentSceneData.type == 10 &&
            FeatureFlags.getInstance().isEnabled()) {
            val container = binding.container
            val params = container.layoutParams
            // Layout params heights are in pixels, so 300 does not scale with screen density.
            params.height = 300
            binding.container.setLayoutParams(params)
            // Requests a new layout pass so the changed height takes effect.
            binding.container.requestLayout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {}
}
