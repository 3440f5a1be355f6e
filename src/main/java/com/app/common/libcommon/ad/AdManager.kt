package com.app.common.libcommon.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.session.model.AdEvent
import app.ui.event.BannerLoader

/** The award dialog's reward video and native ad, handed on to the app's ad loader (BannerLoader). */
object AdManager {
    fun showRewardAd(group: String, fragmentManager: FragmentManager, callback: (AdEvent) -> Unit) =
        BannerLoader.show(group, fragmentManager, callback)

    fun showNativeAd(tag: String, container: ViewGroup, host: LifecycleOwner, callback: (AdEvent) -> Unit) =
        BannerLoader.loadBanner(tag, container, host, callback)
}
