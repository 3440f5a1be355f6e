/*
 * Loads sized banner ads into a container and shows a full-screen ad dialog, reporting what
 * happens to the caller as AdEvent values. Every banner overload funnels into loadAd, which hands
 * the work to AdManager and passes each result's Binding owner back to the caller. show reads
 * SdkBootstrap readiness once. When the SDK is not ready, it opens an OpenAdDialog whose events
 * reach EventListener through ItemAdapter. When it is ready, show broadcasts an event and reports
 * dismissal and closing straight away, without showing a dialog.
 */
package app.ui.event

import android.view.ViewGroup
import app.ads.loader.AdManager
import ads.host.impl.HostFactory
import app.ads.loader.Router
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import ads.view.factory.ViewFactory
import app.share.ui.OpenAdDialog
import app.base.common.lib.log.debug.AbLogger
import app.binding2.EventBroadcaster
import app.binding2.SdkBootstrap
import app.util.text.codec.core.StringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import platform.text.codec.impl.TextDecoder
import platform.widget.transition.DefaultTransition

internal object BannerLoader {

    @JvmField
    var instanceCount = 0

    /**
     * Wraps the container in a host from HostFactory and passes it to AdManager.loadSizedAd. Each
     * value AdManager delivers must be a Binding: it is cast, and only its owner reaches callback,
     * so any other type makes the cast throw.
     */
    fun loadAd(tag: String, container: ViewGroup, activity: LifecycleOwner, transition: ViewFactory = DefaultTransition(), callback: (AdEvent) -> Unit) {
        AdManager.getInstance().loadSizedAd(tag, HostFactory.create(container), activity, transition) { value ->
            callback((value as Binding).owner)
        }
    }

    /**
     * Leaves out the view factory, so loadAd falls back to a new DefaultTransition on each call.
     */
    fun loadBanner(tag: String, container: ViewGroup, host: LifecycleOwner, onEvent: (AdEvent) -> Unit) =
        loadAd(tag, container, host, callback = onEvent)

    fun loadBanner(tag: String, container: ViewGroup, host: LifecycleOwner, view: ViewFactory, onEvent: (AdEvent) -> Unit) =
        loadAd(tag, container, host, view, onEvent)

    /**
     * Delegates exactly as the loadBanner overload that takes an explicit view factory.
     */
    fun load(tag: String, container: ViewGroup, host: LifecycleOwner, view: ViewFactory, onEvent: (AdEvent) -> Unit) =
        loadAd(tag, container, host, view, onEvent)

    fun show(group: String, fragmentManager: FragmentManager, dialogCallback: (AdEvent) -> Unit) {
        val tag = group
        val fm = fragmentManager
        val callback = dialogCallback
        val listener = EventListener(callback)
        // Read once, so the emit step and the dialog-or-immediate branch below always agree on
        // readiness.
        val adReady = SdkBootstrap.isReady()

        if (adReady) {
            EventBroadcaster.emit(TextDecoder.decode(byteArrayOf(), 244))
        }
        Router.getInstance().findTooltip(tag)?.type

        if (!adReady) {
            // ItemAdapter wraps the listener, so dialog events arrive as EventListener callbacks
            // and then reach dialogCallback.
            val dialog = OpenAdDialog.newInstance(OpenAdDialog.Params(tag, true, false, true), ItemAdapter(listener))
            // dialog tag is decoded in place, then suffixed with a random number
            val tagBytes = byteArrayOf()
            for (index in 15 downTo 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            }
            tagBytes[0] = (194.toByte().toInt() xor tagBytes[0].toInt()).toByte()
            // The random suffix from 1 to 100 makes fragment tags vary between shows, though two
            // shows can still draw the same number.
            dialog.show(fm, String(tagBytes, Charsets.UTF_8) + (1..100).random())
        } else {
            // With the SDK ready, the caller receives DISMISS and then CLOSE, in that order,
            // without any dialog.
            listener.onDismiss()
            listener.onClose()
        }
    }

    /**
     * Each override logs through a fresh logger and then calls callback with one matching AdEvent.
     */
    private class EventListener(private val callback: (AdEvent) -> Unit) : NetworkCheckHolder() {
        override fun onShow() {
            val logger = AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 154))
            logger.log(StringDecoder.decode(byteArrayOf(), 97))
            callback(AdEvent.SHOW)
        }

        override fun onDismiss() {
            val logger = AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 154))
            logger.log(TextDecoder.decode(byteArrayOf(), 55))
            callback(AdEvent.DISMISS)
        }

        override fun onReward() {
            val logger = AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 154))
            logger.log(TextDecoder.decode(byteArrayOf(), 21))
            callback(AdEvent.REWARD)
        }

        override fun onClick() {
            val logger = AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 154))
            logger.log(StringDecoder.decode(byteArrayOf(), 121))
            callback(AdEvent.CLICK)
        }

        override fun onClose() {
            val logger = AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 154))
            logger.log(TextDecoder.decode(byteArrayOf(), 117))
            callback(AdEvent.CLOSE)
        }

        /**
         * The error text goes only into the log message; the callback gets a bare AdEvent.ERROR
         * with no detail.
         */
        override fun onError(error: String) {
            val logger = AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 154))
            logger.log(StringDecoder.decode(byteArrayOf(), 204) + error)
            callback(AdEvent.ERROR)
        }

        override fun onLoad() {
            val logger = AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 154))
            logger.log(TextDecoder.decode(byteArrayOf(), 108))
            callback(AdEvent.LOAD)
        }
    }
}
