/*
 * Runs a network delay test as one scene of a shared scene flow. startSpeedTest builds a
 * three-step TaskData and hands it to the activity-scoped ScenesViewModel, showing a
 * SceneTaskFragment in the task container while it runs. Results arrive through the
 * fragment-scoped NetworkTestViewModel's delays LiveData, which observeData turns into text and
 * animation progress. updateSpeedInfo then writes the latest delay into the current scene data and
 * passes the outcome to resultCallback. isRunning is set when the task starts and cleared when the
 * last step reports, so onDestroyView can tell whether the user left mid-test.
 */
package app.network.delay

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.event.core.EventTracker
import app.core.callback.function.TaskCallback
import app.callback.ValueCallback2
import app.tagging.TaggedValue
import ui.widget.ToastUtils
import app.core.main.R
import app.core.main.databinding.NetworkTestBinding
import app.core.main.landing.FlowBaseFragment
import app.landing.flow.ScenesViewModel
import app.core.main.landing.flow.ScenesViewModelFactory
import scene.task.ui.SceneTaskFragment
import app.shell.exec.TrafficLogger
import app.model6.KeyedAction
import app.model6.TaskData
import app.network.wifi.AppCheckResult
import app.network.wifi.NetworkData
import app.crash.report.FragmentSwitcher
import app.support.strings.codec.runtime.impl.StringCodec
import app.util.SizeFormatter
import app.widget.common.ui.text.util.SpanHelper
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class NetworkTestFragment : FlowBaseFragment<NetworkTestBinding, ScenesViewModel>() {

    override fun onPrepareLayout() {

    }

    override fun setupViews() {

        val highlight: SpannableString = SpanHelper.highlight(
            StringCodec.decode(byteArrayOf(), 16),
            arrayOf<String>(),
            Color.parseColor(oOOOOoOO.oooOOo0o(byteArrayOf(), 178))
        )
        binding.speedUnit.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 149)
        binding.sizeInfo.sizeText.text = highlight
        // The observer is bound to the fragment itself, not viewLifecycleOwner, so it lives until
        // the fragment is destroyed rather than until its view is.
        viewModel.adLoadedLiveData.observe(this, LoadingObserver<Boolean>(this))
        binding.toolbarHolder.backView.setBackgroundResource(android.R.color.transparent)
        binding.toolbarHolder.toolbar.title =
            viewModel.getCurrentSceneData().title

        // Clearing the navigation icon leaves the toolbar with only the current scene's title and
        // no back arrow.
        binding.toolbarHolder.toolbar.navigationIcon = null


    }

    override fun showResult(testX: ValueCallback2<Boolean>) {
        val scenesViewModel = viewModel

        val textView = binding.speedAnimation
        scenesViewModel.playIntroAnimation(textView, testX)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    /**
     * Skipping reports success at once, without touching the animation or the delay data.
     */
    override fun skipTest(testX: ValueCallback2<Boolean>) {
        testX.accept(true)
    }

    override fun observeData() {

        super.observeData()

        NetworkData.getInstance().connectInfoState.observe(
            viewLifecycleOwner,
            object : Observer<AppCheckResult?> {

                override fun onChanged(result: AppCheckResult?) {
                    // A null result, or one with no message, blanks the network name instead of
                    // keeping stale text.
                    binding.networkName.text = result?.message ?: ""

                }
            })

        getNetworkTestViewModel().delays.observe(
            viewLifecycleOwner,
            object : Observer<TaggedValue<Long>?> {

                override fun onChanged(
                    delayResult: TaggedValue<Long>?
                ) {

                    if (delayResult != null) {
                        // Only tag 0 is treated as a measured delay; any other tag shows a toast
                        // and leaves the text and animation as they were.
                        if (delayResult.tag == 0) {
                            // A null value is read as 0, which puts the animation at the start of
                            // its range.
                            val delay: Long = delayResult.value ?: 0L
                            val result: String =
                                SizeFormatter.formatSize(delay)
                            val speed: String = SizeFormatter.formatSpeed(delay)
                            binding.downloadText.text =
                                result + speed + oOOOOoOO.oooOOo0o(byteArrayOf(), 32)
                            binding.speedUnit.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 61)
                            // Maps the delay onto frames 33..52 of the 69-frame animation
                            val frame =
                                19 * (if (delay <= 26214400) delay * 1.0f / 26214400 else 1.0f) + 33
                            // The frame is turned into a 0..1 progress. A delay of 13107200 gives
                            // 19 × 0.5 + 33 = 42.5, so progress is about 0.616. Zero gives 33/69 ≈
                            // 0.478, and anything at or above 26214400 is capped at 52/69 ≈ 0.754.
                            val progress = frame / 69
                            TrafficLogger.logWarning(
                                StringCodec.decode(byteArrayOf(), 62),
                                StringCodec.decode(byteArrayOf(), 254) + frame +
                                        oOOOOoOO.oooOOo0o(byteArrayOf(), 196) + progress
                            )
                            binding.speedAnimation.progress = progress
                        } else {

                            val msg = oOOOOoOO.oooOOo0o(byteArrayOf(), 211)
                            ToastUtils.show(msg)

                        }

                    }
                }
            })
    }

    /**
     * Reads the last delays value directly, so it sees 0 if no result has arrived yet.
     */
    override fun updateSpeedInfo(testX: Boolean) {
        val delayResult = getNetworkTestViewModel().delays.value
        val delay: Long = (delayResult?.value) ?: 0L
        val result: String =
            SizeFormatter.formatSize(delay)
        val speed: String = SizeFormatter.formatSpeed(delay)
        viewModel.getCurrentSceneData().summary =
            result + speed + StringCodec.decode(byteArrayOf(), 169)
        val scenesInfo = viewModel.getCurrentSceneData()
        // The bands are checked in order. For example, 200000 fails the 51200 check and passes the
        // 307200 check, so it takes the second text.
        scenesInfo.description =
            oOOOOoOO.oooOOo0o(byteArrayOf(), 87) + (if (delay < 50 * 1024) oOOOOoOO.oooOOo0o(byteArrayOf(), 208) else if (delay < 300 * 1024) oOOOOoOO.oooOOo0o(byteArrayOf(), 74) else if (delay < 1024 * 1024) StringCodec.decode(byteArrayOf(), 142) else if (delay < 10 * 1024 * 1024) StringCodec.decode(byteArrayOf(), 147) else oOOOOoOO.oooOOo0o(byteArrayOf(), 71)) +
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 96)

        // These assignments run after the ones above, so the scene data ends up holding the raw
        // delay number and the string form of the delay LiveData's value.
        viewModel.getCurrentSceneData().summary = delay.toString()
        viewModel.getCurrentSceneData().description =
            getNetworkTestViewModel().delay.value.toString()
        // Nothing is reported if no resultCallback has been set.
        resultCallback?.accept(testX)


    }

    override fun startSpeedTest(callback: ValueCallback2<Boolean>) {

        val textView = binding.speedAnimation
        // The animation is stopped and reset to its full 0..69 frame range before a new run, so
        // earlier progress does not carry over.
        textView.cancelAnimation()
        textView.setMinAndMaxFrame(0, 69)


        val testX = getNetworkTestViewModel()
        val lifecycleOwner = viewLifecycleOwner


        // Speed is reset to 0 with setValue, which must be called on the main thread.
        testX.speed.setValue(0f)

        // The steps run in the order they are added. The second step also receives the view
        // lifecycle owner, so anything it observes ends with the view.
        val nodes: MutableList<KeyedAction> = ArrayList<KeyedAction>()
        nodes.add(KeyedAction(oOOOOoOO.oooOOo0o(byteArrayOf(), 59)) { GetTaskDataStepOne(testX)() })
        nodes.add(
            KeyedAction(
                oOOOOoOO.oooOOo0o(byteArrayOf(), 84),
                TaskDataFetcher(testX, lifecycleOwner)
            )
        )

        nodes.add(KeyedAction(StringCodec.decode(byteArrayOf(), 51), GetTaskDataStepThree(testX)::invoke))

        val readyState = TaskData(StringCodec.decode(byteArrayOf(), 148), "", nodes)
        EventTracker.track(oOOOOoOO.oooOOo0o(byteArrayOf(), 207))
        // isRunning must be set before the task starts, so that leaving during the run is tracked
        // in onDestroyView.
        getNetworkTestViewModel().isRunning = true
        binding.taskContainer.visibility = View.VISIBLE
        FragmentSwitcher.switchFragment(
            childFragmentManager,
            SceneTaskFragment(),
            R.id.task_layout, ""
        )

        viewModel.runTask(readyState, object : TaskCallback {


            override fun consume(
                totalTasks: Any?,
                currentTask: Any?,
                progress: Any?,
            ) {
                // The runner passes untyped values. Anything other than Int, Int, Boolean throws
                // ClassCastException here.
                val totalTasks = totalTasks as Int
                val currentTask = currentTask as Int
                val progress = progress as Boolean
                TrafficLogger.logWarning(
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 92),
                    StringCodec.decode(byteArrayOf(), 56) + totalTasks +
                            StringCodec.decode(byteArrayOf(), 121) + currentTask +
                            StringCodec.decode(byteArrayOf(), 74) + progress
                )

                // Completion is detected from the counter alone. With totalTasks 3, this fires
                // once currentTask reaches 2, and a repeated report of the last step would fire it
                // again.
                if (currentTask >= totalTasks - 1 ) {
                    val scenesViewModel = viewModel
                    val textView1 = binding.speedAnimation
                        scenesViewModel.finishLoopAnimation(
                            textView1,
                            callback
                        )

                    // isRunning is cleared before the callback, so a view torn down in response is
                    // not tracked as an interrupted test.
                    getNetworkTestViewModel().isRunning = false
                    callback.accept(true)
                }
            }

        })


    }

    /**
     * Set by the caller of this scene. updateSpeedInfo is its only reader.
     */
    var resultCallback: ValueCallback2<Boolean>? = null
    fun getNetworkTestViewModel(): NetworkTestViewModel {
        return viewModelLazy.value
    }

    /**
     * The NetworkTestViewModel is scoped to this fragment, unlike ScenesViewModel, which comes
     * from the activity and is shared across scenes.
     */
    private val viewModelLazy: Lazy<NetworkTestViewModel> =
        lazy {
            ViewModelProvider(this, NetworkTestViewModelFactory())
                .get(NetworkTestViewModel::class.java)

        }

    override fun onDestroyView() {

        // Tracks an event only when the view goes away while a test is still running.
        if (getNetworkTestViewModel().isRunning) {

            EventTracker.track(StringCodec.decode(byteArrayOf(), 242))
        }

        super.onDestroyView()
    }

    override fun createViewModel(): ScenesViewModel {
        // Activity scope lets every scene fragment share the same scene data and task runner.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun releaseObservers() {
        super.releaseObservers()
        // Besides the base observers, the NetworkData singleton is released when this scene lets
        // go of its observers.
        NetworkData.getInstance().release()
    }

    companion object {

        /**
         * Runs once, when the companion object is first initialized; the return value is
         * discarded.
         */
        init {
            oOOOOoOO.oooOOo0o(byteArrayOf(), 234)
        }
    }


}
