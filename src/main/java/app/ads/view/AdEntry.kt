package app.ads.view

import android.view.View
import ads.view.factory.ViewFactory
import app.sdk.ad.AdHost
import app.sdk.core.ad.AdController
import app.sdk.core.ad.listener.AdShowListener
import app.sdk.core.manager.AdRegistry
import app.session.model.TypedEntry
import java.lang.ref.SoftReference

/** A loaded ad of the SDK, kept for the ad position [configKey] it was loaded for. */
class AdEntry(val configKey: TypedEntry, val controller: AdController) {

    /** The ad's view once made, kept while it is alive so that it is shown again rather than made anew. */
    var viewRef: SoftReference<View>? = null

    val config: AdController get() = controller

    val adId: String get() = controller.id()

    val entryId: String get() = adId

    val priority: Int get() = controller.priority()

    val type: String get() = configKey.type

    val tag: String get() = configKey.name + '[' + adId + ']'

    /** Makes the ad's view for the position [name] in [host]; [listener] hears what the shown ad does. */
    fun createView(
        name: String,
        host: AdHost,
        initParams: ViewFactory?,
        viewFactory: ViewFactory?,
        listener: AdShowListener
    ): View {
        val activity = host.activity ?: throw IllegalStateException(name)
        return controller.render(activity, listener) ?: throw IllegalStateException(name)
    }

    fun release() {
        viewRef = null
        AdRegistry.getInstance().unregister(controller)
    }

    fun destroy() = release()
}
