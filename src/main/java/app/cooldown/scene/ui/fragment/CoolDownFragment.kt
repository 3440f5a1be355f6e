/*
 * Drives a cooldown scene screen: it shows a highlighted description, a counter and animations,
 * and runs a task through two activity-scoped view models. The shared ScenesViewModel plays the
 * scene, intro and loop animations and runs the task. CoolDownViewModel supplies the task data and
 * the progress values for the counter. Each loading or binding hook passes its callback straight
 * to the matching animation call, so the caller learns when that animation finishes.
 */
package app.cooldown.scene.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.base.util.lang.ext.createLazy
import app.util.HighlightUtils
import app.crash.report.FragmentSwitcher
import app.databinding3.Layouts
import app.databinding3.ResourceIds
import app.module.scenes.databinding.TabStateHolderAlt
import app.module.scenes.ui.SceneBaseFragment
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import scene.task.ui.SceneTaskFragment
import app.callback.ValueCallback2

class CoolDownFragment : SceneBaseFragment<ScenesViewModel, TabStateHolderAlt>() {

    companion object {
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 12)
        }
    }

    /**
     * Creation is deferred because requireActivity throws before the fragment is attached. Scoping
     * to the activity lets other fragments of the same activity share this instance.
     */
    val viewModelLazy = createLazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
    }
    val coolDownViewModel get() = viewModelLazy.value

    override fun getLayoutId(): Int = Layouts.scenes_fragment_cool_down

    override fun setupViews() {
        // The content, the highlight key and the colour string all come from helper calls. An
        // unparsable colour string would make Color.parseColor throw here.
        val spannableString = HighlightUtils.highlight(
            content = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 164),
            keys = arrayOf(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 110)),
            highlightColor = Color.parseColor(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 238))
        )

        binding.content.descriptionText.apply {
            this.text = spannableString
        }
        // The fragment is passed so the observer can reach this fragment's binding when ad-loaded
        // state changes.
        viewModel.adLoadedLiveData.observe(this, VisibilityObserver<Boolean>(this))
        binding.toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.apply {
            title = viewModel.getCurrentSceneData().title
            navigationIcon = null
        }
    }

    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)


    override fun showLoading(callback: ValueCallback2<Boolean>) {
        binding.counterText.visibility = View.VISIBLE
        coolDownViewModel.getTaskData()
        // The task fragment goes into the task_layout container with an empty tag, so it cannot be
        // looked up by tag later.
        FragmentSwitcher.switchFragment(childFragmentManager, SceneTaskFragment(), ResourceIds.task_layout, "")
        viewModel.playSceneAnimation(binding.animationView, callback)
    }

    override fun hideLoading(callback: ValueCallback2<Boolean>) {
        binding.counterText.visibility = View.GONE
        viewModel.playIntroAnimation(binding.animationView, callback)
    }

    override fun bindUi(callback: ValueCallback2<Boolean>) {
        viewModel.playLoopAnimation(binding.animationView, callback)
        // The loop animation is finished once progress reaches the last index. With total 5,
        // progress 4 satisfies 4 >= 4. With total 0, the first report of progress 0 satisfies 0 >=
        // -1.
        viewModel.runTask(coolDownViewModel.getTaskData()) { total: Int, progress: Int, hasData: Boolean ->
            if (progress >= total - 1) {
                viewModel.finishLoopAnimation(binding.animationView, callback)
            }
        }
    }


    override fun onPageStart() {
        super.onPageStart()
    }


    override fun observeCounter() {
        super.observeCounter()

        // Observing with viewLifecycleOwner stops counter updates once the view is destroyed, so
        // the binding is not touched afterwards.
        coolDownViewModel.progress.observe(
            this.viewLifecycleOwner,
            { progress: Int ->
                binding.counterText.text = progress.toString()
            })
    }


    override fun onPageStop() {}

    var visibilityCallback: ValueCallback2<Boolean>? = null

    /**
     * If no callback has been assigned, visibility changes are silently dropped.
     */
    override fun dispatchVisibility(visible: Boolean) {
        visibilityCallback?.accept(visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
