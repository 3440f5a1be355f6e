/*
 * Gives the app one lazily created AdManager that builds sessions and hosts, then passes ad calls
 * to the AdLoader held in its inherited value. Each load method makes a Session for the ad unit
 * and lifecycle owner, wraps its target in a Host where needed, and ends in createAd. countLoaded,
 * requestAd and createAd log the call before delegating. While value is null, requestAd and
 * createAd report AdEvent.NOT_INITIALIZED through the callback instead, and countLoaded gives 0.
 */
package app.ads.loader

import android.app.Activity
import android.view.ViewGroup
import ads.host.ContainerController
import ads.host.Host
import ads.host.impl.ActivityHost
import ads.host.impl.ViewGroupHost
import ads.view.factory.ViewFactory
import adsdk.view.options.AdLoadOptions
import app.callback.ValueCallback2
import app.network.Box
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session
import app.strings.codec.StringDecoder
import app.util.lazy.createLazy
import androidx.lifecycle.LifecycleOwner
import core.text.codec.TextDecoder

class AdManager private constructor() : Box<AdLoader>(), AdLoader {

    companion object {

        /**
         * Created on first access and then shared; with the private constructor, this and the two
         * getInstance functions are the only ways to reach an AdManager.
         */
        val instance: AdManager by createLazy { AdManager() }

        /** [instance] for callers that ask for it by call. */
        @JvmName("requireInstance")
        fun getInstance(): AdManager = instance

        init {
            // decoded once when the class loads; the result is not used
            TextDecoder.decode(byteArrayOf(), 17)
        }
    }

    fun loadBanner(
        adUnitId: String,
        container: ViewGroup,
        fragmentHost: LifecycleOwner,
        cb: ValueCallback2<Binding<Session>>,
    ): ContainerController? =
        createAd(Session(adUnitId, fragmentHost), ViewGroupHost(container), cb)


    /**
     * Version and retries are set on the session after it is built, so the defaults of 320 and 0
     * apply when callers leave them out.
     */
    fun loadSizedAd(
        adUnitId: String,
        host: Host,
        fragmentHost: LifecycleOwner? = null,
        viewFactory: ViewFactory? = null,
        version: Int = 320,
        retries: Int = 0,
        cb: ValueCallback2<Binding<Session>>,
    ): ContainerController? {
        val session = Session(adUnitId, fragmentHost, viewFactory)
        session.version = version
        session.retries = retries
        return createAd(session, host, cb)
    }

    /** Loads the sized ad of a page into [host], for the page's [owner], as [options] say. */
    fun loadSizedAd(
        pageName: String,
        host: Host,
        owner: LifecycleOwner,
        options: AdLoadOptions,
        cb: ValueCallback2<Binding<Session>>,
    ): ContainerController? =
        loadSizedAd(pageName, host, owner, null, options.version, options.retries, cb)

    /**
     * Gives false whenever value is null, since requestAd then returns false after calling its
     * callback.
     */
    fun canLoad(adUnitId: String): Boolean =
        requestAd(adUnitId, Callbacks.noOp)

    override fun countLoaded(adUnitId: String): Int {
        AppConfig.info(
            StringDecoder.decode(byteArrayOf(), 54),
            StringDecoder.decode(byteArrayOf(), 46) + adUnitId,
        )
        val current = value
        // With no loader set the count is 0, so hasLoaded also gives false.
        return current?.countLoaded(adUnitId) ?: 0
    }

    override fun requestAd(adUnitId: String, cb: ValueCallback2<Binding<Session>>): Boolean {
        AppConfig.info(
            TextDecoder.decode(byteArrayOf(), 70),
            StringDecoder.decode(byteArrayOf(), 183) + adUnitId,
        )
        val current = value
        // No session exists here, so a new Session of adUnitId alone is built just to carry the
        // NOT_INITIALIZED event.
        if (current == null) {
            cb.accept(
                Binding(
                    Session(adUnitId),
                    AdEvent.NOT_INITIALIZED,
                    StringDecoder.decode(byteArrayOf(), 102),
                )
            )
            return false
        }
        // Unlike createAd, the callback goes to the loader unwrapped.
        return current.requestAd(adUnitId, cb)
    }

    fun hasLoaded(adUnitId: String): Boolean = countLoaded(adUnitId) > 0

    override fun createAd(
        session: Session,
        host: Host,
        cb: ValueCallback2<Binding<Session>>,
    ): ContainerController? {
        AppConfig.info(
            TextDecoder.decode(byteArrayOf(), 5),
            TextDecoder.decode(byteArrayOf(), 121) + session,
        )
        val current = value
        // The caller's own session is handed back with the event before null is returned.
        if (current == null) {
            cb.accept(
                Binding(
                    session,
                    AdEvent.NOT_INITIALIZED,
                    StringDecoder.decode(byteArrayOf(), 17),
                )
            )
            return null
        }
        // The loader gets cb wrapped in a ForwardingCallback rather than cb itself.
        return current.createAd(session, host, ForwardingCallback(cb))
    }

    fun loadAd(
        adUnitId: String,
        host: Host,
        fragmentHost: LifecycleOwner,
        sessionCallback: ValueCallback2<Session>, // called with new session before creating ad container
        callback: ValueCallback2<Binding<Session>>,
    ): ContainerController? {
        val session = Session(adUnitId, fragmentHost)
        // Called before createAd, so the caller holds the session even when createAd reports
        // NOT_INITIALIZED and returns null.
        sessionCallback.accept(session)
        return createAd(session, host, callback)
    }

    /**
     * Same as loadBanner, but the target is the whole activity through ActivityHost.
     */
    fun loadAdForActivity(
        adUnitId: String,
        activity: Activity,
        fragmentHost: LifecycleOwner,
        cb: ValueCallback2<Binding<Session>>,
    ): ContainerController? =
        createAd(Session(adUnitId, fragmentHost), ActivityHost(activity), cb)

    /** Loads the ad of [adUnitId] into [host] for [fragmentHost], as [options] say. */
    fun loadAdForActivity(
        adUnitId: String,
        host: Host,
        fragmentHost: LifecycleOwner,
        options: AdLoadOptions = AdLoadOptions(),
        callback: ValueCallback2<Binding<Session>>,
    ): ContainerController? = loadSizedAd(adUnitId, host, fragmentHost, options, callback)

    /** Hands out [instance]. */
    object Holder {
        // Static for Java callers, giving the same shared instance as the companion.
        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
