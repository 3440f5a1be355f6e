/*
 * A header fragment that fills its title and subtitle from the current scene data held by the
 * shared scenes view model.
 */
package app.landing.header.scene

import androidx.lifecycle.ViewModelProvider
import app.databinding3.Layouts
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.ui.binding.HeaderDefaultBinding
import app.ui.mvvm.BaseFragment
import app.ui.mvvm.BaseViewModel

open class LandingHeaderFragment : BaseFragment<HeaderDefaultBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return Layouts.scenes_fragment_landing_header_default
    }

    override fun createViewModel(): BaseViewModel {
        // Scoping to the activity gives every fragment in that activity the same ScenesViewModel
        // instance and the same currentSceneData.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {}
    override fun initViews() {
        // The cast relies on createViewModel returning a ScenesViewModel.
        binding.titleView.setText((viewModel as ScenesViewModel).currentSceneData.title)
        binding.subtitleView.setText((viewModel as ScenesViewModel).currentSceneData.subtitle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {}
}
