/*
 * Runs one screen of a junk-scan flow and shows its loading, empty and completed phases, each of
 * which toggles the size read-outs and plays an animation. Two view models take part: the
 * activity-scoped ScenesViewModel is shared across scenes and owns the animations, task running
 * and current scene data, while the fragment-scoped JunkViewModel holds the items, sections and
 * total size. loadData feeds JunkViewModel from a cache before the base loading runs. The observer
 * in observeData keeps the size text in step with totalSizeData.
 */
package app.junk.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.codec.outline.text.decode.StringOutlines
import app.codec.strings.text.decode.ByteStringDecoder
import app.callback.TriCallback
import app.callback.ValueCallback2
import app.databinding3.Layouts
import app.databinding3.ResourceIds
import app.core.main.databinding.JunkSceneBinding
import app.scene.cache.FeatureSwitch
import app.core.main.scenes.BaseSceneFragment
import app.landing.flow.ScenesViewModel
import app.core.main.scenes.shared.ScenesViewModelFactory
import scene.task.ui.SceneTaskFragment
import app.crash.report.FragmentSwitcher
import app.ui.mvvm.BaseViewModel
import app.util.lib.core.data.cache.SingletonInstance
import app.util.HighlightUtils
import app.util.SizeFormatter
import shared.strings.text.codec.StringDecoder

class JunkSceneFragment : BaseSceneFragment() {

    /**
     * Set through newInstance. setLoading forwards loading changes here, and while it is null
     * those changes are dropped.
     */
    var loadingCallback: ValueCallback2<Boolean>? = null
    
    override fun getLayoutId(): Int = Layouts.scenes_fragment_junk
    
    override fun setLoading(aBoolean: Boolean) {
        loadingCallback?.accept(aBoolean)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun onPaused() {
    }
    
    override fun createViewModel(): BaseViewModel {
        // Using the activity as owner makes every fragment of the same activity get the same
        // ScenesViewModel instance.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun setupViews() {
        // The tip text comes from a base string, the parts to highlight and a colour.
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a colour
        // it accepts.
        val text = HighlightUtils.highlight(
            ByteStringDecoder.decode(byteArrayOf(), 43),
            arrayOf(StringDecoder.decode(byteArrayOf(), 45)),
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 180))
        )
        (binding as JunkSceneBinding).header.tipText.apply {
            setText(text)
        }
        (sceneViewModel as ScenesViewModel).adLoadedLiveData.observe(this, AdLoadedObserver(this))
        (binding as JunkSceneBinding).toolbarLayout.statusBar.apply {
            setBackgroundResource(android.R.color.transparent)
        }
        (binding as JunkSceneBinding).toolbarLayout.toolbar.apply {
            // The toolbar title is read from the shared view model's current scene data, so it
            // follows whichever scene is current when the views are set up.
            title = (sceneViewModel as ScenesViewModel).getCurrentSceneData().title
            // Clearing the icon removes the navigation button, so the toolbar offers no back arrow
            // here.
            navigationIcon = null
        }
    }

    override fun showEmpty(callback: ValueCallback2<Boolean>) {
        (binding as JunkSceneBinding).sizeValueText.visibility = View.VISIBLE
        (binding as JunkSceneBinding).sizeUnitText.visibility = View.VISIBLE
        (binding as JunkSceneBinding).sizeContainer.visibility = View.VISIBLE
        (sceneViewModel as ScenesViewModel).playLoopAnimation(
            (binding as JunkSceneBinding).animationView,
            callback
        )
        // The sections drive runTask. The callback finishes the loop animation once current
        // reaches total - 1: for total 5 that happens at current 4, and for total 0 the check 0 >=
        // -1 is true at once.
        val sections = getViewModel().buildSections()
        (sceneViewModel as ScenesViewModel).runTask(sections, TriCallback<Int, Int, Boolean> { total, current, _ ->
            // the end animation starts once the last item has been reached
            if (current >= total - 1) {
                (sceneViewModel as ScenesViewModel).finishLoopAnimation(
                    (binding as JunkSceneBinding).animationView,
                    callback
                )
            }
        })
    }

    override fun showCompleted(callback: ValueCallback2<Boolean>) {
        (binding as JunkSceneBinding).sizeValueText.visibility = View.GONE
        (binding as JunkSceneBinding).sizeUnitText.visibility = View.GONE
        (binding as JunkSceneBinding).sizeContainer.visibility = View.GONE
        // Number and unit are joined with the same SizeFormatter calls the totalSizeData observer
        // uses, so this text matches the size last shown.
        val size = SizeFormatter.formatNumber(getViewModel().totalSize) + SizeFormatter.formatUnit(getViewModel().totalSize)
        (sceneViewModel as ScenesViewModel).getCurrentSceneData().apply {
            // With the switch on, the description is built in a StringBuilder with the size passed
            // in; with it off, a fixed decoded string is used without the size.
            val description = if (FeatureSwitch.getInstance().isEnabled()) {
                val builder = StringBuilder()
                StringOutlines.appendDecoded(byteArrayOf(), 167, builder, size)
                StringOutlines.finishDecoded(byteArrayOf(), 23, builder)
            } else {
                StringDecoder.decode(byteArrayOf(), 157)
            }
            // The description is written onto the scene data object held by the shared view model,
            // so other code that reads that object sees it.
            this.description = description
        }
        (sceneViewModel as ScenesViewModel).playIntroAnimation(
            (binding as JunkSceneBinding).animationView,
            callback
        )
    }

    override fun showLoading(callback: ValueCallback2<Boolean>) {
        (binding as JunkSceneBinding).sizeValueText.visibility = View.GONE
        (binding as JunkSceneBinding).sizeUnitText.visibility = View.GONE
        (binding as JunkSceneBinding).sizeContainer.visibility = View.GONE
        // Sections are built here but the result is not kept, unlike in showEmpty.
        getViewModel().buildSections()
        childFragmentManager.run {
            // The task fragment goes into the task_layout container of this fragment's child
            // fragment manager, with an empty tag.
            FragmentSwitcher.switchFragment(this, SceneTaskFragment(), ResourceIds.task_layout, "")
        }
        (sceneViewModel as ScenesViewModel).playSceneAnimation(
            (binding as JunkSceneBinding).animationView,
            callback
        )
    }

    override fun observeData() {
        super.observeData()
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again when the view is recreated.
        getViewModel().totalSizeData.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(sizeBytes: Long) {
                (binding as JunkSceneBinding).sizeValueText.apply {
                    text = SizeFormatter.formatNumber(sizeBytes)
                }
                (binding as JunkSceneBinding).sizeUnitText.apply {
                    text = SizeFormatter.formatUnit(sizeBytes)
                }
            }
        })
    }

    override fun loadData() {
        SingletonInstance.getInstance()
        val cacheKey = ByteStringDecoder.decode(byteArrayOf(), 218)
        val data = SingletonInstance.getInstance().get(cacheKey)
        // The safe cast turns a missing or non-list cache entry into null before setItems receives
        // it.
        getViewModel().setItems(data as? List<Nothing>)
        // Items are set before the base loading runs, so the phases it triggers see them.
        super.loadData()
    }

    fun getViewModel(): JunkViewModel {
        return viewModel.value
    }
    
    private val viewModel: Lazy<JunkViewModel> = lazy {
        // Owned by this fragment rather than the activity, so each JunkSceneFragment gets its own
        // JunkViewModel, created on the first getViewModel call.
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }
    
    companion object {
        fun newInstance(listener: ValueCallback2<Boolean>): JunkSceneFragment =
            JunkSceneFragment().apply { loadingCallback = listener }

        init {
            // decoded once when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), 32)
        }
    }

}
