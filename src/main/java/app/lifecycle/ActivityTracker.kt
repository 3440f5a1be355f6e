/*
 * Keeps a list of the app's live activities, driven by lifecycle callbacks, so they can be closed
 * all at once. Each created activity is held in a weak map until it is destroyed. A start/stop
 * counter sets a paused flag when no activity is started, and the next resume clears it.
 * finishActivities walks a snapshot of the map, finishes each activity without animation and, when
 * RomChecker asks for it, blocks for 500 ms afterward.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import lib.base.core.app.util.log.AbLogger
import lib.device.rom.check.RomChecker
import lib.strings.codec.text.impl.StringDecoder
import text.codec.runtime.pool.TextDecoder

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Number of started activities that have not yet stopped. For example, A starts (1), B starts
     * (2), then A stops (1).
     */
    private var count = 0
    private var paused = false
    /**
     * Weak keys let an activity be collected even if it never reaches onActivityDestroyed. The
     * value is only the activity's simple class name.
     */
    private val activities = WeakHashMap<Activity, String>(16)
    private val factory: Any? by lazy { RomChecker.getOEMFactory() }

    fun register(app: Application) {
        // Unregistering first means a second call to register still leaves one registration, so
        // starts and stops are not counted twice.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(a: Activity, b: Bundle?) {
        activities[a] = a.javaClass.simpleName
    }

    override fun onActivityStarted(a: Activity) {
        count++
    }

    override fun onActivityResumed(a: Activity) {
        if (paused) paused = false
    }

    override fun onActivityPaused(a: Activity) {}

    override fun onActivityStopped(a: Activity) {
        // With A and B started, stopping both brings count to 0 and sets paused. This relies on
        // every stop being matched by an earlier start.
        count--
        if (count == 0 && !paused) paused = true
    }

    override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}

    override fun onActivityDestroyed(a: Activity) {
        activities.remove(a)
    }

    fun finishActivities(ignorePages: Boolean) {
        // This is a live view of the weak map, and finishing activities can lead to
        // onActivityDestroyed removing entries from it.
        val list = activities.keys
        AbLogger.withTag(TextDecoder.decode(byteArrayOf(), 233))
            .debug(TextDecoder.decode(byteArrayOf(), 158) + list.size)

        if (list.isEmpty()) {
            return
        }

        // 复制列表，避免 ConcurrentModification
        val copy = list.toList()

        copy.forEach { activity ->
            // 非强制关闭时，跳过广告 SDK 的非外部页面
            if (!ignorePages && activity is IBase && activity !is IOutApp) {
                return@forEach
            }

            AbLogger.withTag(TextDecoder.decode(byteArrayOf(), 190))
                .info(StringDecoder.decode(byteArrayOf(), 93) + activity.javaClass.name)
            activity.finish()
            // Called right after finish so the closing page has no exit animation.
            activity.overridePendingTransition(0, 0)
        }

        // 需要时额外等待页面关闭
        if (RomChecker.needsFinishDelay()) {
            AbLogger.withTag(TextDecoder.decode(byteArrayOf(), 195))
                .debug(StringDecoder.decode(byteArrayOf(), 36))
            val totalTime = 500L

            try {
                // This blocks the calling thread. An interrupt ends the wait early and is ignored.
                Thread.sleep(totalTime)
            } catch (e: InterruptedException) {
                // 忽略
            }
        }
    }

    companion object {
        /**
         * Created on first access. Kotlin's default lazy is synchronized, so all callers share one
         * tracker.
         */
        val instance by lazy { ActivityTracker() }

        init {
            TextDecoder.decode(byteArrayOf(), 93)
        }
    }
}
