package com.sdk.api.ads.loader

import android.app.Activity
import app.ad.AdActivity
import app.cache.util.CacheKeyProvider
import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session
import com.sdk.api.ads.log.Logger

/**
 * Follows the ad of an [AdActivity] page: closes the page when the ad is closed (marking [AdActivity.AdParams.closeable])
 * or when it fails or cannot be shown.
 */
class AdCloseListener(val activity: Activity, val params: AdActivity.AdParams) : ValueCallback2<Binding<Session>> {

    override fun accept(result: Binding<Session>) {
        Logger.info(CacheKeyProvider, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 7), result.toString())
        when (result.owner) {
            AdEvent.CLOSED, AdEvent.CLOSE, AdEvent.DISMISS -> {
                params.closeable = true
                activity.finish()
            }
            AdEvent.FAILED, AdEvent.ERROR, AdEvent.UNKNOWN_ERROR, AdEvent.NOT_LOADED, AdEvent.NOT_INITIALIZED ->
                activity.finish()
            else -> Unit
        }
    }
}
