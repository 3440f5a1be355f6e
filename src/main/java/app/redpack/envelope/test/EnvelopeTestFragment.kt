/*
 * Shows five PriorityEntry rows in a list, asks the fragment-scoped ActivityUtils view model to
 * check each one, and mirrors its progress as a percentage beside a spinning loading image.
 * loadEnvelopes stores the result callback, publishes the entries and starts the checks.
 * observeViewModel turns later LiveData updates into list refreshes and progress text, and at 100
 * posts an event, cancels the spin and calls the stored callback with true. Tapping the status
 * view of an entry whose order is negative re-checks only that entry, or shows a toast when the
 * observed network state reports no connection.
 */
package app.redpack.envelope.test

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Objects

import app.adapter.multi.HomeController
import app.binding2.EventBroadcaster
import app.callback.ValueCallback2
import app.databinding3.CleanupIcons
import app.databinding3.Layouts
import app.databinding3.ResourceIds
import app.scenes.main.databinding.EnvelopeTestBinding
import app.scene.cache.CleanScene
import app.network.wifi.AppCheckResult
import app.network.wifi.NetworkData
import app.scenes.main.landing.LandingFlowFragment
import app.landing.guide.HostDelayAdapter
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.shell.exec.TrafficLogger
import app.model6.PriorityEntry
import ui.base.BaseRecyclerAdapter
import app.util.text.codec.strings.StringDecoder
import app.util.HighlightUtils
import lib.text.codec.strings.TextDecoder
import androidx.recyclerview.widget.LinearLayoutManager

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LandingFlowFragment<EnvelopeTestBinding, ScenesViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), unlike createViewModel, which
     * shares ScenesViewModel across the activity.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[ActivityUtils::class.java] }
    /**
     * Stays null until getAdapter is first called, because it is assigned inside the adapterLazy
     * initializer.
     */
    var adapterParams: HostDelayAdapter? = null
    /**
     * clickListener is declared below, but the lambda reads it only on first access, after
     * construction has initialised it.
     */
    private val adapterLazy = lazy {
        HomeController().apply {
            adapterParams = HostDelayAdapter().also {
                it.itemClickListener = clickListener
            }
            register(PriorityEntry::class, adapterParams!!)
        }
    }

    fun getEnvelopeViewModel(): ActivityUtils = viewModelLazy.value
    fun getAdapter(): HomeController = adapterLazy.value

    private val clickListener = object : BaseRecyclerAdapter.OnItemClickListener<PriorityEntry> {
        override fun onItemClick(view: View, position: Int, data: PriorityEntry) {
            // loadEnvelopes builds every entry with order -1, so those entries take this branch.
            if (view.id == ResourceIds.tv_status && data.order < 0) {
                if (getEnvelopeViewModel().networkAvailable) {
                    // Works on a copy of the list; if entries has no value yet, the tap does
                    // nothing.
                    getEnvelopeViewModel().entries.value?.toMutableList()?.let { entries ->
                        val rotateAnimation = createRotateAnimation()
                        // setAnimation only attaches the spin, so it starts when the view next
                        // draws, and AnimationStateListener resets startTime when it ends.
                        rotateAnimation.setAnimationListener(AnimationStateListener(this@EnvelopeTestFragment))
                        getBinding().ivLoading.setAnimation(rotateAnimation)
                        // Re-check only the tapped entry
                        val viewModel = getEnvelopeViewModel()
                        // Resets totalCount and startTime before checkEntry, as loadEnvelopes does
                        // with the full count of 5.
                        viewModel.totalCount = 1
                        viewModel.startTime = System.currentTimeMillis()
                        viewModel.checkEntry(entries, position)
                    }
                } else {
                    // networkAvailable is kept current by the connectInfoState observer in
                    // observeViewModel.
                    Toast.makeText(
                        requireContext(),
                        StringDecoder.decode(byteArrayOf(), 176),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun initViews() {
        // Color.parseColor throws IllegalArgumentException if the string is not a colour it
        // accepts.
        getBinding().layoutHeader.tvTitle.setTextColor(
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 240))
        )

        getBinding().layoutHeader.tvSubtitle.setTextColor(
            Color.parseColor(
                StringDecoder.decode(byteArrayOf(), 43)
            )
        )

        getBinding().layoutHeader.tvTitle.text = HighlightUtils.highlight(
            StringDecoder.decode(byteArrayOf(), 43),
            arrayOf(
                TextDecoder.decode(byteArrayOf(), 8)
            ),
            Color.parseColor(
                StringDecoder.decode(byteArrayOf(), 67)
            )
        );

        // progressVisible belongs to the activity-scoped ScenesViewModel, not the envelope view
        // model.
        getViewModel().progressVisible.observe(this, ProgressVisibilityObserver(this))

        // Only the layout manager is set here; the entries observer attaches the adapter on the
        // first list it receives.
        getBinding().recyclerView.layoutManager = LinearLayoutManager(getBinding().recyclerView.context)

        getBinding().layoutToolbar.toolbarRoot.setBackgroundResource(android.R.color.transparent)

        getBinding().layoutToolbar.toolbar.apply {
            title = getViewModel().getSceneInfo().title
            navigationIcon = null
        }
    }

    /**
     * Filled by loadEnvelopes and called with true once progress reaches 100.
     */
    var resultConsumer: ValueCallback2<Boolean>? = null

    @Suppress("UNCHECKED_CAST")
    override fun loadEnvelopes(resultConsumer: ValueCallback2<*>) {
        // Type erasure means this cast does not check the Boolean type argument, so it never fails
        // here.
        this.resultConsumer = resultConsumer as ValueCallback2<Boolean>
        getEnvelopeViewModel().let { viewModel ->
            arrayListOf(
                PriorityEntry(CleanupIcons.scenes_ic_envelope_wx, TextDecoder.decode(byteArrayOf(), 31), StringDecoder.decode(byteArrayOf(), 246), -1).apply { version = 1 },
                PriorityEntry(CleanupIcons.scenes_ic_envelope_zfb, StringDecoder.decode(byteArrayOf(), 249), TextDecoder.decode(byteArrayOf(), 26), -1).apply { version = 1 },
                PriorityEntry(CleanupIcons.scenes_ic_envelope_qq, TextDecoder.decode(byteArrayOf(), 191), TextDecoder.decode(byteArrayOf(), 187), -1).apply { version = 1 },
                PriorityEntry(CleanupIcons.scenes_ic_envelope_dy, TextDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 172), -1).apply { version = 1 },
                PriorityEntry(CleanupIcons.scenes_ic_envelope_ks, StringDecoder.decode(byteArrayOf(), 114), StringDecoder.decode(byteArrayOf(), 144), -1).apply { version = 1 }
            ).let { entries ->
                getEnvelopeViewModel().entries.setValue(entries)
                // Set after setValue, so an active entries observer has already redrawn the list
                // before the checks begin.
                viewModel.startTime = System.currentTimeMillis()
                // Five entries give totalCount 5; mapIndexed calls checkEntry for indices 0 to 4
                // and its result list is discarded.
                viewModel.totalCount = entries.size
                // Check every entry in turn
                entries.mapIndexed { index, _ -> viewModel.checkEntry(entries, index) }
            }
        }
    }

    override fun getLayoutId(): Int = Layouts.scenes_fragment_envelope_test

    override fun observeViewModel() {
        super.observeViewModel()
        NetworkData.getSingleton().connectInfoState.observe(
            viewLifecycleOwner
        ) {
            TrafficLogger.logWarning(TextDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 95) + it.toString())
            // Any connection type other than NONE counts as available.
            getEnvelopeViewModel().networkAvailable = it.dataSource != AppCheckResult.NetworkType.NONE
        }

        getEnvelopeViewModel().entries.observe(
            viewLifecycleOwner
        ) { items: List<PriorityEntry> ->
            (getViewModel().getRequiredScene() as? CleanScene)?.items = items
            // Attaches the adapter once, then replaces all items and redraws the whole list on
            // each update.
            if (getBinding().recyclerView.adapter == null) getBinding().recyclerView.adapter = getAdapter()
            getAdapter().setItems(items)
            getAdapter().notifyDataSetChanged()
        }

        getEnvelopeViewModel().progress.observe(
            viewLifecycleOwner
        ) { progress: Int ->
            getBinding().tvProgress.text = "$progress%"
            // For example, progress 100 shows "100%", posts the event, stops the spin and reports
            // true; anything lower only updates the hint text.
            if (progress >= 100) {
                EventBroadcaster.post(StringDecoder.decode(byteArrayOf(), 108))
                // With infinite repeats the spin ends only through this cancel, which triggers
                // AnimationStateListener.onAnimationEnd.
                getBinding().ivLoading.animation.cancel()
                resultConsumer?.accept(true)
            } else {
                getBinding().tvProgressHint.text = StringDecoder.decode(byteArrayOf(), 87)
            }
        }
    }

    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory())[ScenesViewModel::class.java]

    /**
     * Spins once about the view's centre every 2000 ms and repeats until cancelled.
     */
    fun createRotateAnimation(): RotateAnimation {
        val rotateAnimation =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 2000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.fillAfter = true; // 设置为true后，图片会一直保持旋转后的状态
        rotateAnimation.startOffset = 0
        return rotateAnimation
    }

    override fun showError(resultConsumer: ValueCallback2<*>) {}

    /**
     * Both listener callbacks call getEnvelopeViewModel, which creates the lazy view model if it
     * does not yet exist.
     */
    override fun showLoading(resultConsumer: ValueCallback2<*>) {
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Objects.requireNonNull(getEnvelopeViewModel())
            }

            override fun onAnimationEnd(animation: Animation?) {
                Objects.requireNonNull(getEnvelopeViewModel())
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        }
        )
        // The cast below throws ClassCastException if the callback is not a LoadingCallback.
        getBinding().ivLoading.setAnimation(rotateAnimation)
        (resultConsumer as LandingFlowFragment.StepCallbacks.LoadingCallback).accept(true)
    }

    override fun initListeners() {}

    override fun setIsLoading(isLoading: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once, when the companion object is first loaded, and discards the decoded value.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 214)
        }
    }
}

private class AnimationStateListener(private val fragment: EnvelopeTestFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Resets the fragment view model's startTime whenever an attached spin ends.
        fragment.getEnvelopeViewModel().startTime = System.currentTimeMillis()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}

class ProgressVisibilityObserver(private val fragment: EnvelopeTestFragment) : Observer<Boolean> {
    /**
     * True calls setIsLoading(true) and false calls showError with a no-op callback; both have
     * empty bodies in EnvelopeTestFragment.
     */
    override fun onChanged(showProgress: Boolean) {
        if (showProgress)
            fragment.setIsLoading(true)
            else fragment.showError(ValueCallback2<Any> { })
    }

}
