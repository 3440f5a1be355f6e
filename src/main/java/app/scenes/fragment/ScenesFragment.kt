/*
 * Shows a scene screen whose ScenesViewModel is shared with the host activity. initViews fills the
 * header and title bar and attaches ToggleObserver to the ad-loaded LiveData. Each bind method
 * takes a completion listener and passes it on to a ViewModel animation call on the same
 * animationView. bindScenes embeds SceneTaskFragment when the scene has a task and otherwise shows
 * a status line. bindAnimation plays the intro animation once runTask reports its last item.
 */
package app.scenes.fragment

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.callback.TriCallback
import app.callback.ValueCallback2
import app.crash.report.FragmentSwitcher
import app.databinding3.Layouts
import app.databinding3.ResourceIds
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.ui.base.ItemAdapter
import app.ui.binding.ScenesFragmentScenesAnimBinding
import app.ui.mvvm.BaseViewModel
import app.util.HighlightUtils
import scene.task.ui.SceneTaskFragment

class ScenesFragment : ItemAdapter() {
    /**
     * Exposed as a plain Java field; while it is null, visibility changes are silently dropped.
     */
    @JvmField
    var visibilityListener: ValueCallback2<Boolean?>? = null

    /**
     * Casts the base class's view model on every read, so createViewModel must return a
     * ScenesViewModel or this throws ClassCastException.
     */
    private val sceneViewModel: ScenesViewModel
        get() = getViewModel() as ScenesViewModel

    override fun initViews() {
        val specificTitle = HighlightUtils.highlightWithSequence(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 141),
            arrayOf<String>(),
            Color.parseColor(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 47))
        )
        requireBinding().header.titleText.text = specificTitle

        // Bound to viewLifecycleOwner so updates stop with the view, because ToggleObserver reads
        // the binding.
        sceneViewModel.adLoadedLiveData.observe(viewLifecycleOwner, ToggleObserver(this))
        requireBinding().titleBar.barView.setBackgroundResource(android.R.color.transparent)
        requireBinding().titleBar.toolbar.apply {
            title = sceneViewModel.getCurrentSceneData().title
            // Clearing the icon removes the toolbar's navigation button.
            navigationIcon = null
        }
    }

    /**
     * Public so ToggleObserver can reach the header views.
     */
    fun requireBinding(): ScenesFragmentScenesAnimBinding {
        return super.getBinding() as ScenesFragmentScenesAnimBinding
    }

    /**
     * Scoped to the activity, so every fragment using this provider in that activity gets the same
     * ScenesViewModel instance.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    /**
     * 添加其他子 fragment
     */
    override fun bindScenes(listener: ValueCallback2<Boolean?>) {
        // A non-null task selects the embedded task view; a null task selects the text-only view.
        val scene = sceneViewModel.getRequiredScene().getTask()
        if (scene != null) {
            requireBinding().sceneText.visibility = View.GONE
            requireBinding().taskContainer.visibility = View.VISIBLE
            // The child fragment manager places SceneTaskFragment into the task_layout container
            // with an empty tag.
            FragmentSwitcher.switchFragment(
                childFragmentManager,
                SceneTaskFragment(),
                ResourceIds.task_layout,
                ""
            )
        } else {
            requireBinding().sceneText.visibility = View.VISIBLE
            requireBinding().taskContainer.visibility = View.GONE
            // The text is built from the helper's result, then the current scene title, then a
            // fixed '中' suffix.
            requireBinding().sceneText.text =
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o00ooO00(byteArrayOf(), 81, requireBinding().sceneText)
                    .append(sceneViewModel.getCurrentSceneData().title)
                    .append('中')
                    .toString()
        }

        // Runs in both branches, so the listener is handed on whether or not a task exists.
        sceneViewModel.playSceneAnimation(requireBinding().animationView, listener)
    }

    override fun bindHeader(listener: ValueCallback2<Boolean?>) {
        requireBinding().sceneText.apply {
            text = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o00ooO00(byteArrayOf(), 11, this)
                .append(sceneViewModel.getCurrentSceneData().title)
                .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 190))
                .toString()
        }
        sceneViewModel.playLoopAnimation(requireBinding().animationView, listener)
    }

    override fun dispatchVisibility(visible: Boolean) {
        visibilityListener?.accept(visible)
    }

    override fun getLayoutId(): Int = Layouts.scenes_fragment_scenes_anim

    override fun bindAnimation(listener: ValueCallback2<Boolean?>) {
        sceneViewModel.finishLoopAnimation(requireBinding().animationView, listener)
        sceneViewModel.runTask(sceneViewModel.getRequiredScene().getTask(), object : TriCallback<Int?, Int?, Boolean?> {
            override fun consume(total: Int?, current: Int?, value: Boolean?) {
                // Last item reached: play the closing animation
                if (current!! >= total!! - 1) {
                    sceneViewModel.playIntroAnimation(requireBinding().animationView, listener)
                }
            }
        })
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
    }

    /**
     * Does nothing, so no base-class pause handling runs.
     */
    override fun onPauseFragment() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
