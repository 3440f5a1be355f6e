/*
 * Tracks one ad request for the ad described by adConfig. It logs each listener callback and moves
 * the inherited state through LOADED, FAILED and FINISHED. A countdown of timeoutMillis starts at
 * construction, and if it expires, onTimeout marks the request failed and then finished. A loaded
 * ad is cached whenever the config allows it, and the state advances unless the handler is already
 * closed, started and completed. restart ends the request early and stops the countdown, while
 * onFailure only logs.
 */
package app.ad.timeout

import com.adapi.sdk.core.AdController
import com.adapi.sdk.core.AdEvent
import com.adapi.sdk.core.listener.AdListener
import com.example.apiimpl.ad.helper.AdCacheHelper
import app.ads.cache.AdCache
import app.ads.view.AdEntry
import com.example.apiimpl.ad.model.Bundle2
import com.example.base.tools.core.LogLevel
import app.session.model.TypedEntry
import com.example.base.tools.log.Logger
import com.textkit.append.text.core.BuilderDecoder
import com.textkit.decode.bytes.core.ByteStringDecoder
import net.textcodec.runtime.strings.TextDecoder

open class AdRequestHandler(
    val adConfig: TypedEntry,
    val timeoutMillis: Long = 30000L,
) : StatefulHandlerBase(),
    AdListener {

    /**
     * Computed once at construction, so later changes to adConfig.name do not reach this tag.
     */
    val tag = "${TextDecoder.decode(byteArrayOf(), 238)}${adConfig.name}]"

    override fun onAdEvent(
        ad: AdController?,
        event: AdEvent?
    ) {
        Logger.log(
            LogLevel.DEBUG,
            tag,
            "${ByteStringDecoder.decode(byteArrayOf(), 109)}${
                if (ad == null)
                    ByteStringDecoder.decode(byteArrayOf(), 147)
                else
                    "${TextDecoder.decode(byteArrayOf(), 105)}${ad.id()}${
                        ByteStringDecoder.decode(byteArrayOf(), 210)}${ad.type}${
                        ByteStringDecoder.decode(byteArrayOf(), 2)}${ad.elapsedTime()}${
                        TextDecoder.decode(byteArrayOf(), 14)}${ad.adUnitId()}${
                        ByteStringDecoder.decode(byteArrayOf(), 158)}${ad.loadState()}${
                        ByteStringDecoder.decode(byteArrayOf(), 38)}${ad.priority()}"
            }${TextDecoder.decode(byteArrayOf(), 162)}${event?.message()}")
    }

    override fun onLoaded(ad: AdController?) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 64)).append(currentState)
            .append(TextDecoder.decode(byteArrayOf(), 215))
            .append(stateDescription())
        Logger.log(
            LogLevel.DEBUG,
            tag,
            BuilderDecoder.decodeTo(byteArrayOf(), 222, builder))

        // Caching runs before the closed check below, so an ad that loads after the request has
        // ended is still stored under adConfig.value.
        if (ad != null && AdCacheHelper.isCacheable(adConfig)) {
            AdCacheHelper.handleEvent(ad, Bundle2.CACHED)

            val adEntry = AdEntry(adConfig, ad)
            AdCache.instance.addEntry(adConfig.value, adEntry)
        }

        // All three conditions must hold to skip the change; a handler that is closed but not
        // completed still moves to LOADED.
        if (isClosed && started.get() && completed.get()) {
            return
        }

        changeState(Bundle2.LOADED)
    }

    fun onFailure(error: AdEvent) {
        Logger.log(LogLevel.DEBUG, tag, TextDecoder.decode(byteArrayOf(), 244) +
            error.message())
    }

    override fun onTimeout() {
        Logger.log(LogLevel.DEBUG, tag, ByteStringDecoder.decode(byteArrayOf(), 47))
        // FAILED is set before FINISHED so the failure is recorded before the request is marked
        // done.
        changeState(Bundle2.FAILED,
            ByteStringDecoder.decode(byteArrayOf(), 160))
        changeState(Bundle2.FINISHED)
    }

    override fun restart() {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 176)).append(stateDescription())
        Logger.log(
            LogLevel.DEBUG,
            tag,
            BuilderDecoder.decodeTo(byteArrayOf(), 159, builder))

        // A closed handler skips FAILED but still receives FINISHED; the timer is cancelled last
        // so it cannot fire onTimeout after restart.
        if (!isClosed) {
            changeState(Bundle2.FAILED)
        }

        changeState(Bundle2.FINISHED)
        cancelTimer()
    }

    fun logState() {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 251)).append(stateDescription())
        Logger.log(
            LogLevel.DEBUG,
            tag,
            BuilderDecoder.decodeInto(byteArrayOf(), 45, builder))
    }

    /**
     * Runs after tag is set, because Kotlin runs initializers in declaration order.
     */
    init {
        startTimer(timeoutMillis)
    }

}
