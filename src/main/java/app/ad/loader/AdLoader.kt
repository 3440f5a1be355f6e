/*
 * Runs ad loads for one placement, one at a time. tryLoad takes the next task from pendingQueue.
 * If the queue is empty and preload is requested, it builds a QueuedTask from the router's current
 * binding instead. Each task is then served from AdCache, deferred, or sent to AdManager. The
 * loading flag is set just before the AdManager request and cleared by LoadCallback when the state
 * with ordinal 4 arrives. LoadCallback then calls startLoad again, so queued work drains through
 * callbacks rather than a loop.
 */
package app.ad.loader

import android.text.TextUtils
import androidx.appcompat.app.nat.vm.ANat
import app.ad.timeout.AdRequestHandler
import app.ads.cache.AdCache
import app.ads.cache.QueuedTask
import app.ads.loader.LogLevel
import app.ads.loader.Router
import app.ads.queue.EventQueue
import app.ads.view.Bundle2
import app.log.core.Logger
import app.sdk.ads.AdManager
import app.sdk.ads.AdResult
import app.sdk.ads.AdStore
import app.sdk.log.logAd
import app.session.model.Session
import app.task.state.ActiveTask
import app.task.state.Task
import app.util.codec.StringDecoder
import app.util.text.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdLoader(val placementId: String) {
    val tag = TextDecoder.decode(byteArrayOf(), 114) + placementId + "]"
    /**
     * Tasks that arrive while a load is in flight; only ActiveTask instances are ever added here.
     */
    val pendingQueue = EventQueue<Task>()
    /**
     * Keeps one AdManager request in flight per loader; set before loadAD, cleared only in
     * LoadCallback.setState.
     */
    var loading = AtomicBoolean(false)

    fun startLoad(preload: Boolean) {
        Logger.log(LogLevel.INFO, tag, StringDecoder.decode(byteArrayOf(), 249) + preload + '[' + placementId + ']')
        tryLoad(preload)
    }

    fun tryLoad(preload: Boolean) {
        Logger.log(LogLevel.INFO, tag, StringDecoder.decode(byteArrayOf(), 181) + preload + StringDecoder.decode(byteArrayOf(), 177) + pendingQueue.items.size + StringDecoder.decode(byteArrayOf(), 175) + placementId + ']')

        // A queued task always wins. A preload candidate is built only when the queue is empty and
        // preload is true; otherwise the result is null.
        val pendingTask: Task? = pendingQueue.items.poll()
            ?: if (!preload) null else run {
                val cache = AdCache.instance
                val binding = Router.instance.currentBinding()
                if (binding == null) {
                    Logger.log(LogLevel.INFO, StringDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 103))
                    return@run null
                }
                val config = binding.find(placementId, 2)
                if (config == null) {
                    Logger.log(LogLevel.INFO, StringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 185) + placementId)
                    return@run null
                }
                // The router being disabled or the cache already holding a ready ad both block a
                // preload. Otherwise the config must match one of the router's page names, tags or
                // paths.
                val matched = when {
                    !Router.instance.enabled -> {
                        Logger.log(LogLevel.INFO, TextDecoder.decode(byteArrayOf(), 37), StringDecoder.decode(byteArrayOf(), 240) + config.value)
                        false
                    }
                    cache.hasReadyAd(config) -> {
                        Logger.log(LogLevel.INFO, TextDecoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 113) + config.value)
                        false
                    }
                    else -> Router.instance.pageNames.contains(config.name) || Router.instance.tags.contains(config.type) || Router.instance.paths.contains(config.value)
                }
                if (matched) {
                    QueuedTask(Session(config.name), config, null)
                } else {
                    Logger.log(LogLevel.INFO, TextDecoder.decode(byteArrayOf(), 12), TextDecoder.decode(byteArrayOf(), 97) + placementId)
                    null
                }
            }

        // Nothing queued and no preload candidate, so this call ends with no state change.
        if (pendingTask == null) {
            Logger.log(LogLevel.INFO, tag, StringDecoder.decode(byteArrayOf(), 36))
            return
        }

        // An ActiveTask is first offered a cache entry. On a hit it is completed at once and no
        // network load happens. Any other task type always goes on to the load path.
        val shouldStore = if (pendingTask is ActiveTask) {
            val ad = AdCache.instance.acquireEntry(pendingTask.configInfo)
            if (ad != null) {
                Logger.log(LogLevel.INFO, tag, StringDecoder.decode(byteArrayOf(), 182) + ad.entryId)
                pendingTask.attach(ad)
                pendingTask.moveTo(Bundle2.LOADED)
                pendingTask.moveTo(Bundle2.FINISHED)
                // Each cache hit recurses into startLoad(true), so a run of hits deepens the call
                // stack by one level per task.
                startLoad(true)
                false
            } else {
                Logger.log(LogLevel.INFO, tag, StringDecoder.decode(byteArrayOf(), 8))
                true
            }
        } else {
            Logger.log(LogLevel.INFO, tag, TextDecoder.decode(byteArrayOf(), 30))
            true
        }

        Logger.log(LogLevel.INFO, tag, StringDecoder.decode(byteArrayOf(), 121) + shouldStore + TextDecoder.decode(byteArrayOf(), 248) + loading.get())

        if (shouldStore) {
            // While a request is in flight, an ActiveTask is put back on pendingQueue for a later
            // drain. Any other task is rejected instead.
            if (loading.get()) {
                Logger.log(LogLevel.INFO, tag, TextDecoder.decode(byteArrayOf(), 72))
                if (pendingTask is ActiveTask) {
                    pendingQueue.items.add(pendingTask)
                } else {
                    pendingTask.moveTo(Bundle2.REJECTED, StringDecoder.decode(byteArrayOf(), 158))
                }
                return
            }

            val event = pendingTask.settings
            Logger.log(LogLevel.INFO, tag, StringDecoder.decode(byteArrayOf(), 132) + event)

            // A preload whose ad is already cached and whose type the binding accepts is marked
            // CACHED then FINISHED. startLoad(false) then drains the queue without building
            // another preload.
            if (pendingTask is QueuedTask) {
                val binding = Router.instance.currentBinding()
                if (binding?.matchesType(event) == true && AdCache.instance.hasReadyAd(event)) {
                    Logger.log(LogLevel.INFO, tag, TextDecoder.decode(byteArrayOf(), 228))
                    pendingTask.moveTo(Bundle2.CACHED, TextDecoder.decode(byteArrayOf(), 79))
                    pendingTask.moveTo(Bundle2.FINISHED)
                    startLoad(false)
                    return
                }
            }

            loading.set(true)
            val level = pendingTask.level
            val delta = pendingTask.getStatus()
            Logger.log(LogLevel.INFO, tag, StringDecoder.decode(byteArrayOf(), 42) + level + TextDecoder.decode(byteArrayOf(), 213) + delta)

            val store = AdStore.instance
            val name = event.name
            val callback = LoadCallback(pendingTask)
            val strategyName = ANat.getStrategyName(name)
            logAd("ad-manager", " loadAD -- " + strategyName)
            val result: AdResult
            if (!TextUtils.isEmpty(strategyName)) {
                store.callbacks.put(strategyName, callback)
                // The short loadAD overload is used only when level and delta are both zero or
                // below. For example, level 0 with delta 2 takes the three-argument form.
                val loadAD = if (level <= 0 && delta <= 0) {
                    AdManager.getInstance().loadAD(name)
                } else {
                    AdManager.getInstance().loadAD(name, level, delta)
                }
                logAd("ad-manager", " loadAD --   sessionId = " + loadAD)
                // A non-negative return means the request was accepted. loading stays true until
                // the callback reaches the ordinal-4 state.
                if (loadAD >= 0) {
                    callback.logState()
                    return
                }
                // Known negative codes get a message, for example -3 becomes "max limit". An
                // unlisted code such as -9 keeps "-9" with an empty message.
                result = when (loadAD) {
                    -1 -> AdResult("-1", "no this position", "", "")
                    -2 -> AdResult("-2", "ad is loading", "", "")
                    -3 -> AdResult("-3", "max limit", "", "")
                    -4 -> AdResult("-4", "can load sid is null", "", "")
                    -5 -> AdResult("-5", "load placement is error", "", "")
                    else -> AdResult(loadAD.toString(), "", "", "")
                }
                logAd("ad-manager", " loadAD --   error \uff1a " + result.errorInfo())
            } else {
                // An empty strategy name is reported as code -1 without calling AdManager or
                // registering the callback.
                result = AdResult("-1", "no this position", "", "")
            }
            callback.onFailure(result)
            callback.restart()
        }
    }

    /**
     * Inner class, so it can reset the outer loading flag and re-enter startLoad when states
     * change.
     */
    inner class LoadCallback(val adItem: Task) : AdRequestHandler(adItem.settings) {
        override fun setState(state: Bundle2, reason: String) {
            super.setState(state, reason)
            adItem.moveTo(state, reason)
            // For ordinal 3, only a QueuedTask triggers a non-preload drain. Ordinal 4 releases
            // the loader and restarts it, preloading only if isClosed is true and the task is an
            // ActiveTask.
            when (state.ordinal) {
                3 -> if (adItem is QueuedTask) startLoad(preload = false)
                4 -> {
                    loading.set(false)
                    val store = AdStore.instance
                    val strategyName = ANat.getStrategyName(adItem.settings.name)
                    if (!TextUtils.isEmpty(strategyName)) {
                        // Overwrites the registered callback with null so AdStore no longer routes
                        // to this finished task.
                        store.callbacks.put(strategyName, null)
                    }
                    startLoad(isClosed && adItem is ActiveTask)
                }
            }
        }
    }
}
