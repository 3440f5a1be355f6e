/*
 * AdPositionOpener opens an ad for one named position inside the session's container. It checks
 * that the container can host it, then shows the ad in one of two ways. When the entry's config
 * flag is on, it reuses or builds the ad view and adds it to the container. Otherwise it hands the
 * controller to AdManager under the position's strategy name. Outcomes reach the listener through
 * applyState, and close clears the strategy and releases the shared task.
 */
package app.ad.open

import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.nat.vm.ANat
import app.callback.ValueCallback2
import app.ads.loader.AppConfig
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.session.model.TypedEntry
import app.ad.core.platform.log.info
import app.ad.display.open.config.ConfigStore
import app.task.state.ActiveTask
import app.task.state.BaseTask
import app.ad.display.open.view.Bundle2
import app.common.util.lang.ext.tools.createLazy
import app.common.util.lang.ext.tools.logDebug
import app.runtime.strings.codec.impl.StringDecoder
import app.runtime.text.outline.helper.SpanHelper
import app.sdk.core.manager.AdError
import app.sdk.core.manager.AdManager
import app.sdk.core.manager.AdRegistry
import guard.strings.text.codec.TextDecoder
import java.lang.ref.SoftReference

class AdPositionOpener(
    val adSlot: Session,
    val positionInfo: TypedEntry,
    val listener: ValueCallback2<Binding<Session>>
) : BaseLifecycleComponent(adSlot.handle) {
    /**
     * The tag is the decoded prefix, then the position name, then a closing bracket, and it is
     * used for every info log here.
     */
    val logTag = StringDecoder.decode(byteArrayOf(), 227) + positionInfo.name + "]"

    /**
     * The ActiveTask is created once, on the first task() call, so every method works on the same
     * task and callbacks.
     */
    val lazyAdManager = createLazy {
        ActiveTask(adSlot, positionInfo, OpenerCallbacks(this))
    }

    override fun task(): BaseTask {
        return lazyAdManager.value
    }

    /**
     * The listener hears only states that carry an event, paired with the slot and the error
     * message; a null event notifies no one.
     */
    override fun applyState(state: Bundle2, errorMsg: String) {
        super.applyState(state, errorMsg)
        state.event?.let {
            listener.accept(Binding(adSlot, it, errorMsg))
        }
    }

    /**
     * It returns false when the request, the host or the tag match is missing, and throws if the
     * task is already closed; none of these checks touch the registry.
     */
    override fun startTask(): Boolean {
        AppConfig.tag.info(logTag, StringDecoder.decode(byteArrayOf(), 171))

        val adEntry = task().request
        if (adEntry == null) {
            AppConfig.tag.info(logTag, StringDecoder.decode(byteArrayOf(), 232))
            return false
        }

        val viewGroup = container.host
        if (viewGroup == null) {
            AppConfig.tag.info(logTag, TextDecoder.decode(byteArrayOf(), 189))
            return false
        }

        // The host must be tagged with this opener's toString(), so a host bound to another opener
        // is refused.
        if (!viewGroup.matchesTag(toString())) {
            AppConfig.tag.info(logTag, TextDecoder.decode(byteArrayOf(), 225))
            return false
        }

        if (task().closed.get()) {
            throw Exception(TextDecoder.decode(byteArrayOf(), 200))
        }

        val loggerParameters = this.currentFactory
        val bridgeFactory = this.pendingFactory
        val adStateLogger = task()

        val enabled = ConfigStore.isEnabled(adEntry.configKey)
        val builder = StringBuilder()
        SpanHelper.appendDecoded(byteArrayOf(), 38, builder, enabled)
        AppConfig.tag.info(
            adEntry.tag,
            SpanHelper.appendDecodedAndBuild(byteArrayOf(), 26, builder, positionInfo.name)
        )

        if (enabled) {
            val registry = AdRegistry.getInstance()
            // Registering the task under the controller's listener key routes ad state callbacks
            // back to this task.
            adEntry.controller?.let { registry.listeners.put(it.listenerKey(), adStateLogger) }

            try {
                // Reuse the cached ad view when it is still alive, otherwise build a new one.
                var adView = adEntry.viewRef?.get()
                if (adView == null) {
                    adView = adEntry.createView(
                        positionInfo.name,
                        container,
                        loggerParameters,
                        bridgeFactory,
                        adStateLogger
                    )
                    // The SoftReference lets the view be reclaimed under memory pressure, after
                    // which the next open rebuilds it.
                    adEntry.viewRef = SoftReference(adView)
                }

                (adView.parent as? ViewGroup)?.removeView(adView)

                container.addADView(adView, adEntry.type)
            } catch (cause: Exception) {
                cause.printStackTrace()
                // The task records the failure before startTask reports false.
                adStateLogger.enterState()
                return false
            }
        } else {
            val registry = AdRegistry.getInstance()
            val strategyName = ANat.getStrategyName(positionInfo.name)
            logDebug("ad-manager", "openAD   strategyName = " + strategyName)
            logDebug("ad-manager", "openAD   listener = " + adStateLogger)

            val error = if (!TextUtils.isEmpty(strategyName)) {
                adEntry.controller?.let {
                    registry.listeners.put(it.listenerKey(), adStateLogger)
                    // The open type is the part of the strategy name before the first underscore.
                    val type = strategyName.substring(0, strategyName.indexOf("_"))
                    logDebug("ad-manager", "openAD   openType = " + type)
                    // openType is set before prepare(), and strategyType and positionName after
                    // it, so prepare() sees only openType.
                    it.extras["openType"] = type
                    it.prepare()
                    it.extras["strategyType"] = type
                    it.extras["positionName"] = positionInfo.name
                    AdManager.getInstance().open(it, container)
                    // This return exits startTask itself, so onFailed is skipped on success.
                    return true
                } ?: AdError("-1", "adParam is null", "", "")
            } else {
                AdError("-1", "no this position", "", "")
            }

            // A failure here is reported through the task while startTask still returns true.
            adStateLogger.onFailed(error)
        }

        return true
    }

    override fun performStart() = task().start()

    /**
     * This only releases the task; the strategy registration stays in place.
     */
    fun release() {
        AppConfig.tag.info(logTag, TextDecoder.decode(byteArrayOf(), 155))
        task().release()
    }

    override fun close() {
        super.close()
        val registry = AdRegistry.getInstance()
        // Clear the strategy registered for this position.
        val strategyName = ANat.getStrategyName(positionInfo.name)
        if (!TextUtils.isEmpty(strategyName)) {
            // The strategy name stays in the map with a null value instead of being removed.
            registry.strategies.put(strategyName, null)
        }
        task().release()
    }
}
