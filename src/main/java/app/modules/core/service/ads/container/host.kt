package app.modules.core.service.ads.container

import android.view.ViewGroup
import ads.host.impl.HostFactory
import ads.host.impl.ViewGroupHost

/** This container as an ad's host. */
fun ViewGroup.host(): ViewGroupHost = HostFactory.create(this)
