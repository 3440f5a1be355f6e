package app.cleanup.ads.feed.core

import android.view.ViewGroup
import ads.host.Host
import ads.host.impl.ViewGroupHost

/** Makes the ad host of a container view. */
object AdContainerHost {
    fun from(container: ViewGroup): Host = ViewGroupHost(container)
}
