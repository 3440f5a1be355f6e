/*
 * Drives one landing scene flow from a Checks record. setSceneInfo picks a CleanScene by the
 * record's type and publishes its TaskData. requestAd loads the ad whose id is the record's url
 * and reports the outcome through adLoadedLiveData. runTask works the task's actions in order
 * while reporting progress, then waits for the ad result within an 8-second budget, and showAd
 * hands the ad id to ShareHelper. The play methods drive a LottieAnimationView through intro, loop
 * and closing frame ranges from the scene's RouteConfig. setSceneInfo must run first, since scene
 * and sceneInfo are lateinit.
 */
package app.landing.flow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import app.ads.loader.AdManager
import app.callback.TriCallback
import app.callback.ValueCallback2
import app.core.security.strings.impl.StringCodec
import app.model6.Checks
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.TaskData
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.scene.cache.CleanScene
import app.scene.cache.FeatureFlags
import app.shell.exec.TrafficLogger
import app.share.ui.ShareHelper
import app.ui.mvvm.BaseViewModel
import app.utils.ScopeUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import lib.store.AppStore
import lib.text.codec.strings.TextDecoder

/**
 * Holds the chosen scene, its Checks record and the observable state that the page and the ad wait
 * share.
 */
class ScenesViewModel : BaseViewModel() {

    /**
     * runTask's budget in seconds: 8 * 1000 = 8000 ms minus the time the actions took, so 3000 ms
     * of actions leaves 5000 ms to wait for the ad.
     */
    val timeoutSeconds: Int = 8
    /**
     * Set only when setSceneInfo finds a scene for the record's type; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var scene: CleanScene
    /**
     * Its url is the ad id read by requestAd, waitAdLoadEnd and showAd.
     */
    private lateinit var sceneInfo: Checks;
    val sceneLiveData = AppStore<TaskData>()
    /**
     * Stays null until an ad outcome is known; waitAdLoadEnd polls for a non-null value, so
     * setting it ends that wait early.
     */
    val adLoadedLiveData = AppStore<Boolean>()

    /** Whether a scene page shows its progress. */
    val progressVisible = AppStore<Boolean>()

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 139)
        }
    }

    /**
     * Throws if setSceneInfo has not stored a scene.
     */
    fun getCurrentSceneData(): Notification2 {
        return getRequiredScene().getConfig()
    }

    /**
     * The JvmName keeps this getter's JVM signature from clashing with getCurrentSceneData().
     */
    val currentSceneData: Notification2
        @JvmName("currentSceneDataValue") get() = getCurrentSceneData()

    fun contentText(): Notification2 = getCurrentSceneData()

    /** The scene page's next scenes: their types (the scene info's ids), each one's scene and its title. */
    fun sceneProvider(): ScenesViewModel = this

    fun getLocationSource(): ScenesViewModel = this

    /**
     * May be null; locationIds returns the same list.
     */
    fun sceneTypes(): List<Int>? = sceneInfo.ids

    fun locationIds(): List<Int>? = sceneTypes()

    /**
     * Looks up through FeatureFlags.getInstance(), not the FeatureSwitch instance used by
     * setSceneInfo; null when no scene exists for the type.
     */
    fun sceneOf(type: Int): CleanScene? = FeatureFlags.getInstance().getScene(type)

    /**
     * Null when there is no scene, no config or no title.
     */
    fun pathOf(type: Int): String? = sceneOf(type)?.getConfig()?.title

    /**
     * When this is null, playIntroAnimation and playLoopAnimation report true at once and
     * playSceneAnimation reports false.
     */
    fun getSceneData(): RouteConfig? {
        return getRequiredScene().getAnimationConfig()
    }

    fun getSceneInfo(): Checks {
        return sceneInfo
    }

    /** The card texts of the scene the landing page shows; its name is the page's title. */
    fun currentEntry(): Notification2 = getCurrentSceneData()

    fun getRequiredScene(): CleanScene {
        return this.scene
    }

    /** The envelope screen's steps: its scene puts its page into the screen, the ad after it loads meanwhile. */
    fun getContentPresenter(): CleanScene = getRequiredScene()

    /**
     * Only starts requestAd.
     */
    fun onContentShown() = requestAd()

    fun showEnvelope(context: Context, result: ValueCallback2<Boolean>) = showAd(context, result)

    /**
     * A null record or an unknown type logs and sets finishEvent to end the flow; in the unknown
     * case scene stays unset. A scene without a task is stored but publishes nothing.
     */
    fun setSceneInfo(scene: Checks?) {
        if (scene == null) {
            TrafficLogger.logWarning(TextDecoder.decode(byteArrayOf(), 99), StringCodec.decode(byteArrayOf(), 154))
            finishEvent.setValue(true)
            return
        }
        this.sceneInfo = scene
        val featureSwitch = FeatureFlags.FeatureSwitch.getInstance().getScene(sceneInfo.type)
        if (featureSwitch != null) {
            this.scene = featureSwitch
            val sceneData = featureSwitch.getTask()
            if (sceneData != null) {
                this.sceneLiveData.setValue(sceneData)
            }
        } else {
            TrafficLogger.logWarning(
                TextDecoder.decode(byteArrayOf(), 190), "${StringCodec.decode(byteArrayOf(), 55)}${scene.type}]"
            )
            finishEvent.setValue(true)
        }
    }

    fun requestAd() {
        val flowAdId = sceneInfo.url
        // A missing ad id reports false at once, so waitAdLoadEnd stops polling.
        if (flowAdId.isNullOrEmpty()) {
            adLoadedLiveData.setValue(false)
        } else {
            val callback = ValueCallback2<Binding<Session>> { policy ->
                TrafficLogger.logInfo(TextDecoder.decode(byteArrayOf(), 235), policy.toString())
                // Only an owner ordinal of 2 stores hasLoaded for the id; other outcomes are just
                // logged and leave the value null, so the wait runs to its timeout.
                if (policy.owner.ordinal == 2) {
                    adLoadedLiveData.setValue(AdManager.instance.hasLoaded(flowAdId))
                }
            }
            AdManager.instance.requestAd(flowAdId, callback)
        }
    }

    /**
     * 播放开场片段（只播一次），结束或取消后回调 true
     */
    fun playIntroAnimation(animationView: LottieAnimationView, endConsumer: ValueCallback2<in Boolean>) {
        val sceneData = getSceneData()
        val audioWave = sceneData?.waypoint
        // Without a waypoint range there is no intro, and the callback gets true without touching
        // the view.
        if (audioWave == null) {
            endConsumer.accept(true)
            return
        }
        // The config's target, when present, runs just before the intro starts.
        val scanner = getCurrentSceneData().target
        if (scanner != null) scanner.invoke()
        animationView.setMinAndMaxFrame(audioWave.start, audioWave.end)
        animationView.setSpeed(1.0f)
        // A repeat count of 0 plays the frame range once.
        animationView.setRepeatCount(0)
        animationView.setRepeatMode(LottieDrawable.RESTART)
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // Clears every listener on the view, including ones added elsewhere, so this
                // callback fires only once even if cancel and end both occur.
                animationView.removeAllAnimatorListeners()
                endConsumer.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationView.removeAllAnimatorListeners()
                endConsumer.accept(true)
            }
        })
        animationView.playAnimation()
    }

    /**
     * 循环播放中间片段
     */
    fun playLoopAnimation(animationView: LottieAnimationView, endConsumer: ValueCallback2<in Boolean>) {
        val sceneData = getSceneData()
        val textWave = sceneData?.origin
        // The callback is called only when origin is missing; once started, the loop repeats until
        // finishLoopAnimation lets it end.
        if (textWave == null) {
            endConsumer.accept(true)
            return
        }
        animationView.setMinAndMaxFrame(textWave.start, textWave.end)
        animationView.setSpeed(1.0f)
        animationView.setRepeatCount(ValueAnimator.INFINITE)
        animationView.setRepeatMode(LottieDrawable.RESTART)
        animationView.playAnimation()
    }

    /**
     * 切换动画资源并播放结束片段，结束或取消后回调 true
     */
    fun playSceneAnimation(animationView: LottieAnimationView, endConsumer: ValueCallback2<in Boolean>) {
        val sceneData = getSceneData()
        if (sceneData == null) {
            // A missing config is the one case that reports false.
            TrafficLogger.logWarning(StringCodec.decode(byteArrayOf(), 80), TextDecoder.decode(byteArrayOf(), 52))
            endConsumer.accept(false)
            return
        }
        val text = sceneData.label

        // The label is loaded as the new animation before destination is checked, so a missing
        // destination leaves it loaded but unplayed and reports true.
        animationView.setAnimation(text)
        val scanner = sceneData.destination
        if (scanner == null) {
            endConsumer.accept(true)
            return
        }
        animationView.setMinAndMaxFrame(scanner.start, scanner.end)
        animationView.setSpeed(1.0f)
        animationView.setRepeatCount(0)
        animationView.setRepeatMode(LottieDrawable.RESTART)
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationView.removeAllAnimatorListeners()
                endConsumer.accept(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animationView.removeAllAnimatorListeners()
                endConsumer.accept(true)
            }
        })
        animationView.playAnimation()
    }

    /**
     * 停止循环，等当前这一轮播完后回调 true
     */
    fun finishLoopAnimation(animationView: LottieAnimationView, endConsumer: ValueCallback2<in Boolean>) {
        // Lets the current pass finish, which then fires onAnimationEnd. Nothing here starts
        // playback, so the view must already be running, for example from playLoopAnimation, or
        // the callback never comes.
        animationView.setRepeatCount(0)
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animationView.removeAllAnimatorListeners()
                endConsumer.accept(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationView.removeAllAnimatorListeners()
                endConsumer.accept(true)
            }
        })
    }

    fun runTask(sceneData: TaskData?, progressConsumer: TriCallback<in Int, in Int, in Boolean>) {
        // Runs in a coroutine launched by ScopeUtil on this view model.
        ScopeUtil.launchInScope(this) {
            val taskList = sceneData?.actions
            if (taskList.isNullOrEmpty()) {
                // With no actions, it waits 2000 ms and reports (0, 0, true).
                delay(2000)
                progressConsumer.consume(0, 0, true)
                return@launchInScope
            }

            val startTime = System.currentTimeMillis()
            for (index in taskList.indices) {
                val item = taskList[index]
                // State 2 is set and published before block() runs and state 3 after it, so
                // observers can see which item is running.
                item.state = 2
                sceneLiveData.setValue(sceneData)
                item.block()
                item.state = 3
                // Progress is reported for every item but the last. With 3 actions this gives (3,
                // 0) and (3, 1); (3, 2) is reported only after the ad wait or the overrun check.
                if (index < taskList.size - 1) {
                    sceneLiveData.setValue(sceneData)
                    progressConsumer.consume(taskList.size, index, true)
                }
            }

            val timeoutMs = timeoutSeconds * 1000L
            val elapsed = System.currentTimeMillis() - startTime
            // Once the budget is spent there is no ad wait, and completion is reported straight
            // away.
            if (elapsed > timeoutMs) {
                sceneLiveData.setValue(sceneData)
                progressConsumer.consume(taskList.size, taskList.size - 1, true)
            } else {
                val left = timeoutMs - elapsed
                waitAdLoadEnd(left)
                progressConsumer.consume(taskList.size, taskList.size - 1, true)
            }
        }
    }

    /**
     * Polls every 100 ms. On timeout withTimeoutOrNull yields null, so the result is false, and
     * hasLoaded is then stored for the url, using an empty string if the url is null.
     */
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        val result = withTimeoutOrNull(timeout) {
            while (adLoadedLiveData.value == null) {
                delay(100L)
            }
            adLoadedLiveData.value;
        }
        val status = result ?: false
        if (adLoadedLiveData.value == null) {
            val flowAdId = sceneInfo.url ?: ""
            adLoadedLiveData.setValue(AdManager.instance.hasLoaded(flowAdId))
        }
        return status
    }

    /**
     * With an ad id, it logs and passes the id to ShareHelper.shareInternal with a
     * ClickActionHandler holding this view model, the id and the result callback. Without an id,
     * it logs and reports true at once.
     */
    fun showAd(context: Context, result: ValueCallback2<Boolean>) {
        val adUnitId = sceneInfo.url
        if (!adUnitId.isNullOrEmpty()) {
            val logTag = TextDecoder.decode(byteArrayOf(), 194)
            // 按字节异或解出日志内容
            val messageBytes = byteArrayOf()
            for (index in 5 downTo 1) {
                messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
            }
            messageBytes[0] = (messageBytes[0].toInt() xor 209).toByte()
            TrafficLogger.logWarning(
                logTag,
                "${String(messageBytes, Charsets.UTF_8)}${TextDecoder.decode(byteArrayOf(), 10)}${adUnitId}"
            )
            ShareHelper.shareInternal(context, adUnitId, false, ClickActionHandler<Any>(this, adUnitId, result))
            return
        }
        TrafficLogger.logWarning(StringCodec.decode(byteArrayOf(), 149), StringCodec.decode(byteArrayOf(), 149))
        result.accept(true)
    }
}

/** The scene the landing news page shows: it reports it and puts its header and content into the page. */
val ScenesViewModel.sceneInfo: CleanScene get() = getRequiredScene()
