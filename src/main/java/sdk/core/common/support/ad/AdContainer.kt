package sdk.core.common.support.ad

import android.view.ViewGroup
import ads.host.impl.HostFactory
import ads.host.impl.ViewGroupHost

/** An ad's host in a page's container, under the name the web page uses. */
object AdContainer {
    fun from(group: ViewGroup): ViewGroupHost = HostFactory.create(group)
}
