/*
 * Shows one ad slot in a fragment. On creation it reads the slot name from the arguments, reports
 * an event and sizes the ad layout. After a one-second delay it asks AdManager to load a sized
 * native ad into the container. Load-state callbacks are logged and passed on to sessionListener.
 * The failure and reset states, like the close button, end the host through finishHost, which
 * reads clearTask; clearTask is set from ConfigHolder settings before any ad is requested.
 */
package app.ads.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.callback.ValueCallback2
import app.ads.loader.AdManager
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.session.model.SessionEventListener
import ads.host.impl.ViewGroupHost
import ads.render.binder.view.FullNativeAdView
import app.adsdk.ui.click.onDebouncedClick
import app.base.common.codec.bytes.ByteDecoder
import ads.core.ConfigHolder
import app.base.common.kit.android.ui.BaseActivity
import app.base.common.kit.android.ui.InitParams
import app.base.common.kit.android.ui.ResourceIdResolver
import app.lifecycle.ActivityTracker
import app.feature.core.event.EventReporter
import adconfig.PathSegments
import app.binding3.ServiceLocator
import app.feature.core.service.sense.SenseFeatureApi
import app.feature.unlock.databinding.PlaqueAdBinding
import app.feature.unlock.ui.ad.logging.support.LogProvider
import app.strings.codec.text.impl.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vendor.strings.codec.text.TextDecoder

/**
 * Shows a plaque ad for the slot passed in the arguments and closes the host
 * once the ad reports that it is done.
 */
class PlaqueAdFragment : InitParams() {

    /**
     * Optional receiver of open, close, failure and reset notices. Every call through it is
     * null-safe, so leaving it unset only silences those notices.
     */
    var sessionListener: SessionEventListener? = null
    /**
     * Passed to ActivityTracker.finishActivities in finishHost. It stays false unless the setting
     * read in onActivityCreated is a Boolean true.
     */
    var clearTask: Boolean = false
    /**
     * Its map, or an empty map when it is null, becomes the parameters of the event reported on
     * creation.
     */
    var pathSegments: PathSegments? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val b = PlaqueAdBinding.inflate(inflater, group, false)
        return b
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without a slot name there is nothing to load, so the host closes at once. No event,
        // layout change or ad request happens in that case.
        val slotName = arguments?.getString(ARG_KEY)
        if (slotName == null) {
            finishHost()
            return
        }

        // A missing setting, or one that is not a Boolean, falls back to false through the safe
        // cast and the elvis operator.
        clearTask = ConfigHolder.getSettings().getSetting(
            TextDecoder.decode(byteArrayOf(), 182)
        ) as? Boolean ?: false

        val eventName = run {
            val p = byteArrayOf()
            for (i in 24 downTo 1) p[i] = (p[i].toInt() xor p[i - 1].toInt()).toByte()
            p[0] = (0x1D xor p[0].toInt()).toByte()
            String(p, Charsets.UTF_8)
        }
        EventReporter.report(eventName, pathSegments?.toMap().orEmpty())

        // Size the ad layout to the resolved width and the full height.
        val b = binding() as PlaqueAdBinding
        val adLayout = b.adLayout
        val lp = adLayout.layoutParams
        // When the layout has no params yet, it keeps its inflated size and only the ad request
        // below goes ahead.
        if (lp != null) {
            lp.width = ResourceIdResolver.getWidth()
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            adLayout.layoutParams = lp
            adLayout.requestLayout()
        }

        // The request runs in a coroutine on the main dispatcher, so this method returns before
        // loading starts and the close button below is wired first.
        lifecycleScope().launch(Dispatchers.Main) {
            // Wait a second before requesting the ad.
            delay(1000L)
            val manager = AdManager.getInstance()
            val slot = slotName
            val container = (binding() as PlaqueAdBinding).adContainer
            manager.loadSizedAd(
                slot,
                ViewGroupHost(container),
                viewLifecycleOwner,
                FullNativeAdView(),
                cb = ValueCallback2<Binding<Session>> { event ->
                    val bytes = byteArrayOf()
                    ByteDecoder.decode(bytes, 71)
                    LogProvider.logger().log("$LOG_TAG ${String(bytes, Charsets.UTF_8)}$event")
                    // States 3 and 4 are only reported; 6 and 7 also close the host.
                    when (event.owner.ordinal) {
                        3 -> {
                            val text = byteArrayOf()
                            ByteDecoder.decode(text, 119)
                            LogProvider.logger().log("$LOG_TAG ${String(text, Charsets.UTF_8)} ")
                            sessionListener?.onOpened()
                        }
                        4 -> {
                            val text = byteArrayOf()
                            ByteDecoder.decode(text, 64)
                            LogProvider.logger().log("$LOG_TAG ${String(text, Charsets.UTF_8)} ")
                            sessionListener?.onClosed()
                        }
                        6 -> {
                            val text = byteArrayOf()
                            ByteDecoder.decode(text, 129)
                            LogProvider.logger().log("$LOG_TAG ${String(text, Charsets.UTF_8)} ")
                            sessionListener?.onFailed()
                            // onFailed is called before finishHost, so the listener hears of the
                            // failure while the activity still exists.
                            finishHost()
                        }
                        7 -> {
                            val prefix = StringDecoder.decode(byteArrayOf(), 127)
                            val text = byteArrayOf()
                            ByteDecoder.decode(text, 211)
                            LogProvider.logger().log("$LOG_TAG$prefix${String(text, Charsets.UTF_8)} ")
                            sessionListener?.onReset()
                            finishHost()
                        }
                    }
                }
            )
        }

        val closeView = (binding() as PlaqueAdBinding).closeView
        // The close button bypasses the ad callbacks. It reports onClosed itself and closes the
        // host even while the ad is still waiting or loading.
        onDebouncedClick(closeView) {
            sessionListener?.onClosed()
            finishHost()
        }
    }

    /**
     * Left empty, so a dismissal reported through this override does not close the host. Closing
     * goes only through the state callbacks or the close button.
     */
    override fun onAdDismissed() {
    }

    /**
     * Finishes the hosting activity through BaseActivity.finishSelf when the host is one,
     * otherwise with plain finish. It then lets the sense feature decide whether ActivityTracker
     * also finishes the tracked activities, passing clearTask along. When no sense service is
     * found, the elvis default of true makes it flush.
     */
    fun finishHost() {
        val host = activity as? BaseActivity
        host?.finishSelf()
        if (host == null) {
            activity?.finish()
        }
        val sense = ServiceLocator.getService(StringDecoder.decode(byteArrayOf(), 13)) as SenseFeatureApi?
        val shouldFlush = sense?.getClearTaskAfterSenseFinished() ?: true
        if (shouldFlush) {
            ActivityTracker.instance.finishActivities(clearTask)
        }
    }

    /**
     * Only delegates to the base class; nothing here releases the ad, the binding or the listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Prefix of this fragment's log lines.
        val LOG_TAG: String = run {
            val p = byteArrayOf()
            for (i in p.lastIndex downTo 1) p[i] = (p[i].toInt() xor p[i - 1].toInt()).toByte()
            p[0] = (0x34 xor p[0].toInt()).toByte()
            String(p, Charsets.UTF_8)
        }

        // Arguments key holding the ad slot name.
        val ARG_KEY: String = run {
            val p = byteArrayOf()
            for (i in p.lastIndex downTo 1) p[i] = (p[i].toInt() xor p[i - 1].toInt()).toByte()
            p[0] = (0x44 xor p[0].toInt()).toByte()
            String(p, Charsets.UTF_8)
        }
    }
}
