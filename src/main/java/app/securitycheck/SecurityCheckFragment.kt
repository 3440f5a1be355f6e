/*
 * Runs a security-check scene screen. It fills the description and toolbar, and shows the progress
 * and count of a fragment-scoped NetworkCheckHolder. Its animations on lottieView go through the
 * activity-scoped ScenesViewModel. The inherited scene hooks build the scene description from the
 * current count before the intro animation, put a SceneTaskFragment into the task container, and
 * loop an animation while the holder's status task runs. The outcome reaches resultCallback
 * through notifyResult.
 */
package app.securitycheck

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.ViewModelProvider
import androidx.support.text.codec.TextDecoder
import app.callback.ValueCallback2
import app.ui.mvvm.BaseViewModel
import app.utils.SpanUtil
import app.crash.report.FragmentSwitcher
import app.databinding3.Layouts
import app.databinding3.ResourceIds
import app.core.scenes.databinding.SecurityCheckBinding
import app.core.scenes.screen.ScreenFragment
import app.landing.flow.ScenesViewModel
import app.core.scenes.screen.flow.ScenesViewModelFactory
import scene.task.ui.SceneTaskFragment
import app.support.codec.bytes.text.StringDecoder
import app.support.strings.builder.util.StringHelper
import app.util.HighlightUtils
import java.util.Locale

class SecurityCheckFragment: ScreenFragment() {
    /**
     * While this is null, notifyResult does nothing because of the safe call.
     */
    var resultCallback: ValueCallback2<Boolean>? = null
    override fun initViews() {
        // Builds the description as a span that marks the listed text in the parsed color;
        // Color.parseColor throws IllegalArgumentException if the decoded color text is not valid.
        val s: SpannableString = HighlightUtils.highlight(TextDecoder.decode(byteArrayOf(), 136),
            arrayOf(TextDecoder.decode(byteArrayOf(), 148)), Color.parseColor(StringDecoder.decode(byteArrayOf(), 228)))
        getBinding(this).contentBinding.descriptionView.text = s
        (baseViewModel as ScenesViewModel).adLoadedLiveData.observe(this, CoolDownVisibilityObserver<Boolean>(this))
        getBinding(this).toolbarBinding.backButton.setBackgroundResource(android.R.color.transparent)
        getBinding(this).toolbarBinding.toolbar.title = (baseViewModel as ScenesViewModel).getCurrentSceneData().title
        getBinding(this).toolbarBinding.toolbar.navigationIcon = null
    }
    /**
     * Created on first access and scoped to this fragment, so it is separate from the
     * activity-scoped ScenesViewModel.
     */
    val viewModel: NetworkCheckHolder by lazy {
        ViewModelProvider(this, NetworkCheckHolderFactory()).get(NetworkCheckHolder::class.java)
    }
    /**
     * Starts the looping animation, then runs the holder's status task. Once a reported count
     * reaches total - 1, it finishes the loop with the same callback; with total 5, that happens
     * from count 4 on.
     */
    override fun bindAnimation(callback: ValueCallback2<Boolean>) {
        (baseViewModel as ScenesViewModel).playLoopAnimation(getBinding(this).lottieView, callback)
        (baseViewModel as ScenesViewModel).runTask(viewModel.status()) { total: Int, count: Int, finished: Boolean ->
            if (count >= total -1) {
                (baseViewModel as ScenesViewModel).finishLoopAnimation(getBinding(this).lottieView, callback)
            }
        }
    }
    override val layoutId: Int
        get() = Layouts.scenes_fragment_security_check
    /**
     * Scoped to the activity, so other fragments in it that ask for ScenesViewModel get this same
     * instance.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    override fun observeViewModel() {
        super.observeViewModel()
        // Formats each progress value with the device locale and appends a percent sign. Only the
        // number part is passed to applySize with size 36.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { progress ->
            val progressString = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 94), progress)
            getBinding(this).progressText.text = SpanUtil.applySize("$progressString%", arrayOf(progressString), 36)
        }
        // Rebuilds the whole label on every change from a decoded prefix, the count and a decoded
        // suffix.
        viewModel.countLiveData.observe(viewLifecycleOwner) { count ->
            getBinding(this).countText.text = StringHelper.newBuilder(byteArrayOf(), 17, getBinding(this).countText).append(TextDecoder.decode(byteArrayOf(), 114)).append(count).append(StringDecoder.decode(byteArrayOf(), 61)).toString()
        }
    }

    override fun showCheckProgress(callback: ValueCallback2<Boolean>) {
        // A count not yet posted counts as 0, so the description is still built.
        val p = viewModel.countLiveData.value ?: 0
        val builder = StringBuilder()
        StringHelper.appendDecoded(byteArrayOf(), 95, builder, p)
        (baseViewModel as ScenesViewModel).getCurrentSceneData().description = builder.append(TextDecoder.decode(byteArrayOf(), 101)).toString()
        (baseViewModel as ScenesViewModel).playIntroAnimation(getBinding(this).lottieView, callback)
    }

    override fun showTaskFragment(callback: ValueCallback2<Boolean>) {
        viewModel.status()
        // Replaces whatever is in task_layout with a new SceneTaskFragment in the child manager,
        // using an empty tag.
        FragmentSwitcher.switchFragment(childFragmentManager, SceneTaskFragment(), ResourceIds.task_layout, "")
        (baseViewModel as ScenesViewModel).playSceneAnimation(getBinding(this).lottieView, callback)
    }
    override fun notifyResult(ok: Boolean) {
        resultCallback?.accept(ok)
    }
    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            TextDecoder.decode(byteArrayOf(), 7)
        }
        /**
         * Casts the inherited binding; if it is any other type, this throws ClassCastException.
         */
        private fun getBinding(fragment: SecurityCheckFragment) = fragment.binding as SecurityCheckBinding

        /**
         * Public entry to the same cast for code outside this class.
         */
        fun bindingOf(fragment: SecurityCheckFragment) = getBinding(fragment)
    }
    override fun onSceneStart() {
        super.onSceneStart()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onSceneStop() {
    }
}
