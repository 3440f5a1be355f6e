package app.cleanup.ads.feed.core

import ads.host.impl.HostFactory
import android.view.ViewGroup

/** An ad host over a view group ([HostFactory]). */
object AdContainerHost {
    @JvmStatic
    fun from(group: ViewGroup) = HostFactory.create(group)
}
