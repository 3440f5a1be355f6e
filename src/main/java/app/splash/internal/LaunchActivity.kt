/*
 * Runs the app's launch screen as an ordered chain of steps on a StepRunner, started from onCreate
 * in lifecycleScope. The steps cover a permission check, a permission request joined with an SDK
 * preparation, an optional splash ad, a no-op, and a popup check, followed by a task that enters
 * the main screen. Each step ends by resuming the continuation it receives, with a Boolean. The
 * LaunchStats instance tabs is created before the steps and is read by their log lines to report
 * elapsed time. When the runner calls either of its runnables, the activity finishes with a fade.
 */
package app.splash.internal

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IStart
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

import app.receiver3.ConnectivityReceiver

import app.cache.core.strings.StringDecoder
import app.lifecycle.AppComponentHolder
import app.lifecycle.BaseActivity
import app.binding4.TextDecoder
import app.cache.util.PrefsStore
import app.route.ext.PermissionRequester
import app.binding2.EventBroadcaster
import app.ads.loader.DistributionChannel
import app.binding2.SdkBootstrap
import app.ads.loader.config.ConfigCenter
import app.ads.ui.screen.style.AppRemovePopupScenes
import app.ads.util.splash.SplashAdHandler
import app.device.DeviceUtils
import app.helper.StepRunner
import app.helper.addStep
import app.splash.helper.PermissionHelper
import app.splash.popup.PopupRegistry
import app.splash.stats.LaunchStats

/**
 * The IStart contract is met by the empty oOOO000o below; the launch logic lives in onCreate.
 */
class LaunchActivity : BaseActivity(), IStart {

    /**
     * The view model is built on first access, which the popup step forces before it checks its
     * popup.
     */
    val appComponentLazy = lazy {
        ViewModelProvider(this).get(MagicDialogTipsBinding::class.java)
    }

    /**
     * Survives recreation through the bundle: onCreate restores it and onSaveInstanceState writes
     * it back.
     */
    var savedValue: String = StringDecoder.decode(byteArrayOf(), 28)


    companion object {
        // Runs once, when the class is first loaded, and its result is discarded.
        init {
            TextDecoder.decode(byteArrayOf(), 120)
        }

    }

    /**
     * The result is the permission list that the second step passes to
     * PermissionHelper.requestPermissions.
     */
    fun getRequiredPermissions(): Array<String> {
        if (DistributionChannel.isStandalone()) {
            return emptyArray()
        }
        return arrayOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag passed to AppRemovePopupScenes.by is the opposite of isMainProcess.
        if (SdkBootstrap.isMainProcess()) {
            AppRemovePopupScenes.by(this, false)
        } else {
            AppRemovePopupScenes.by(this, true)
        }

        StringDecoder.decode(byteArrayOf(), 44)

        super.onCreate(savedInstanceState)

        // Only a non-empty saved string replaces the default, so an empty or missing entry leaves
        // savedValue as it is.
        savedInstanceState?.getString(TextDecoder.decode(byteArrayOf(), 11))?.let {
            if (it.isNotEmpty()) {
                savedValue = it
            }
        }
        // This preference is reset to false on every creation of the screen.
        PrefsStore.putValue(TextDecoder.decode(byteArrayOf(), 249), false)

        // The receiver's callback is empty, so starting it has no effect on the launch flow here.
        ConnectivityReceiver(StringDecoder.decode(byteArrayOf(), 219)) { }.start(this)

        PermissionRequester.register(StringDecoder.decode(byteArrayOf(), 159))
        EventBroadcaster.broadcastAll(
            StringDecoder.decode(byteArrayOf(), 141),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 40) to TextDecoder.decode(
                    byteArrayOf(),
                    233
                )
            )
        )

        onBackPressedDispatcher.addCallback(BackPressCallback())


        val clsDetector = lifecycleScope
        // Both runnables are set to the same closeRunnable, so either exit path of the runner ends
        // this screen in the same way.
        val onTextContextMenuAction = StepRunner(null)
        val closeRunnable = Runnable {
            finish()
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
        onTextContextMenuAction.finishRunnable = closeRunnable
        onTextContextMenuAction.runnable = closeRunnable
        // init must run before the steps so that tabs.elapsed() in their logs measures from here.
        val tabs = LaunchStats()
        tabs.init()

        // The first step decides whether permissions are verified. A channel without the decoded
        // prefix passes at once with true, and so does a launch whose shared duration is over 1000
        // ms (for example 1200 ms). Otherwise PermissionHelper.verify reports the result.
        addStep(this, onTextContextMenuAction) { continuation ->
            PermissionHelper.logger().debug(
                TextDecoder.decode(byteArrayOf(), 248) + tabs.elapsed()
                        + TextDecoder.decode(byteArrayOf(), 134)
            )
            val onChecked = Consumer<Boolean> { continuation.resume(it) }
            // The retry counter is reset before any branch, so each launch starts its verification
            // from zero.
            PermissionHelper.retryCount = 0
            if (!SdkBootstrap.channel().startsWith(StringDecoder.decode(byteArrayOf(), 236))) {
                onChecked.accept(true)
            } else if (LaunchStats.get().duration() > 1000L) {
                PermissionHelper.logger().debug(TextDecoder.decode(byteArrayOf(), 55))
                onChecked.accept(true)
            } else {
                PermissionHelper.verify(this@LaunchActivity, onChecked)
            }
        }

        addStep(this, onTextContextMenuAction) { continuation ->
            PermissionHelper.logger().debug(
                TextDecoder.decode(byteArrayOf(), 141) + tabs.elapsed()
                        + StringDecoder.decode(byteArrayOf(), 186)
            )
            // The step goes on once both permission callbacks and the SDK preparation have reported.
            val pending = AtomicInteger(3)
            // resumeStep runs only on the decrement that reaches exactly 0. A later extra
            // decrement goes negative and does not resume the continuation again. Trace: 3 → 2 → 1
            // → 0 resumes.
            val resumeStep = Runnable { continuation.resume(true) }
            val countDown = Runnable {
                if (pending.decrementAndGet() == 0) {
                    resumeStep.run()
                }
            }
            PermissionHelper.requestPermissions(
                this@LaunchActivity,
                getRequiredPermissions(),
                Consumer<Boolean> { countDown.run() },
                Consumer<Boolean> { countDown.run() }
            )
            // The same counter is handed to PendingTask and CountdownRunnable, which can take one
            // of the three counts.
            PendingTask(PermissionRequestStep(this@LaunchActivity, tabs), pending, CountdownRunnable(pending, continuation)).run()
        }

        addStep(this, onTextContextMenuAction) { continuation ->
            EventBroadcaster.broadcastAll(
                StringDecoder.decode(byteArrayOf(), 89),
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 20) to TextDecoder.decode(
                        byteArrayOf(),
                        180
                    )
                )
            )
            // Every branch below ends in a single accept with an Int result code, and ResultLogger
            // takes it from there with the continuation.
            val onAdResult = ResultLogger(ConsentCallback(tabs), continuation)
            // In the main process no ad is attempted and the code -1 is reported straight away.
            if (SdkBootstrap.isMainProcess()) {
                PermissionHelper.logger().debug(StringDecoder.decode(byteArrayOf(), 167))
                onAdResult.accept(-1)
            } else {
                val adType = ConfigCenter.instance.current()?.splash()?.adType()
                var showAd = false
                // With no configured ad type, the ad is shown if either the device or the system
                // is supported. With a configured type, the ad is shown only when it equals the
                // decoded value.
                if (adType.isNullOrEmpty()) {
                    PermissionHelper.logger().warn(TextDecoder.decode(byteArrayOf(), 230))
                    if (DeviceUtils.isSupportedDevice() || DeviceUtils.isSupportedSystem()) {
                        showAd = true
                    }
                } else {
                    showAd = adType == TextDecoder.decode(byteArrayOf(), 233)
                }
                // The code stays -1 when the ad is skipped or when the ad handler is not a
                // SplashAdHandler.
                var resultCode = -1
                if (showAd) {
                    val handler = AppComponentHolder.baseAppComponent.adHandler() as? SplashAdHandler
                    if (handler != null) {
                        resultCode = handler.navigator().showSplash(this@LaunchActivity, null)
                    }
                } else {
                    PermissionHelper.logger().debug(TextDecoder.decode(byteArrayOf(), 51))
                }
                // Code 0 is reported from a coroutine in lifecycleScope, which is tied to this
                // activity's lifecycle. Every other code is reported inline.
                if (resultCode == 0) {
                    this@LaunchActivity.lifecycleScope.launch {
                        onAdResult.accept(resultCode)
                    }
                } else {
                    onAdResult.accept(resultCode)
                }
            }
        }

        // This step continues at once with true.
        addStep(this, onTextContextMenuAction) { continuation ->
            continuation.resume(true)
        }

        addStep(this, onTextContextMenuAction) { continuation ->
            EventBroadcaster.broadcastAll(
                TextDecoder.decode(byteArrayOf(), 44),
                mapOf(
                    TextDecoder.decode(byteArrayOf(), 119) to StringDecoder.decode(
                        byteArrayOf(),
                        92
                    )
                )
            )
            PermissionHelper.logger().info(
                TextDecoder.decode(byteArrayOf(), 31) + tabs.elapsed()
                        + StringDecoder.decode(byteArrayOf(), 226)
            )
            // Makes sure the view model exists before the popup check.
            appComponentLazy.value
            val onPopupDone = Consumer<Boolean> { continuation.resume(it) }
            val popupKey = StringDecoder.decode(byteArrayOf(), 23)
            // A popup that should not show is still marked handled before the chain moves on with
            // true. A shown popup passes its own Boolean result on.
            if (!PopupRegistry.manager().shouldShow(popupKey)) {
                PopupRegistry.manager().markHandled(popupKey)
                onPopupDone.accept(true)
            } else {
                PopupRegistry.manager().show(
                    popupKey,
                    this@LaunchActivity,
                    this@LaunchActivity,
                    Consumer<Boolean> { onPopupDone.accept(it) }
                )
            }
        }

        // The final task enters the main screen and returns true, whatever code enterMain gives
        // back.
        onTextContextMenuAction.add(object : StepRunner.BaseSceneTask() {
            override suspend fun run(): Boolean {
                EventBroadcaster.broadcastAll(
                    TextDecoder.decode(byteArrayOf(), 18),
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 69) to TextDecoder.decode(
                            byteArrayOf(),
                            147
                        )
                    )
                )
                PermissionHelper.logger().info(
                    StringDecoder.decode(byteArrayOf(), 88) + tabs.elapsed()
                            + TextDecoder.decode(byteArrayOf(), 110)
                )
                enterMain()
                return true
            }
        })


        // Nothing runs until this call, so every step must be added above it.
        clsDetector.launch {
            onTextContextMenuAction.next()
        }


    }

    /**
     * An empty implementation of the IStart method.
     */
    override fun oOOO000o() {}

    override fun onDestroy() {
        super.onDestroy()
        // The close event is broadcast after super.onDestroy().
        EventBroadcaster.broadcastAll(
            TextDecoder.decode(byteArrayOf(), 235),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 30) to TextDecoder.decode(
                    byteArrayOf(),
                    228
                )
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the value that onCreate restores on the next creation.
        outState.putString(StringDecoder.decode(byteArrayOf(), 55), savedValue)
    }


    /**
     * Returns the navigator's code, or -1 when the app component's ad handler is not a
     * SplashAdHandler. This is the same cast used in the ad step.
     */
    fun enterMain(): Int {
        PermissionHelper.logger().debug(StringDecoder.decode(byteArrayOf(), 68))
        val handler = AppComponentHolder.baseAppComponent.adHandler() as? SplashAdHandler
        return if (handler != null) handler.navigator().enterMain(this, null) else -1
    }


    /** The permission step's SDK preparation ([PendingTask]): the screen and the launch timer that its log reads. */
    class PermissionRequestStep(val activity: LaunchActivity, val title: LaunchStats)

    /**
     * The callback is registered enabled and without a lifecycle owner, so it stays active for the
     * whole life of this activity and takes precedence over the default back handling.
     */
    inner class BackPressCallback : OnBackPressedCallback(true) {
        // Back presses are ignored while the splash runs.
        override fun handleOnBackPressed() {}
    }
}
