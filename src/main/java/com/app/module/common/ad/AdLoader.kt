package com.app.module.common.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.session.model.AdEvent
import app.ui.event.BannerLoader

/** Loads the banner of an ad slot into a container that follows the host's lifecycle. */
object AdLoader {

    fun loadBanner(adId: String, container: ViewGroup, host: LifecycleOwner, callback: (AdEvent) -> Unit) =
        BannerLoader.loadBanner(adId, container, host, callback)
}
