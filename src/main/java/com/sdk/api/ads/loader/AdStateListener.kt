package com.sdk.api.ads.loader

import ads.render.binder.view.FullNativeAdView
import app.ad.AdActivity
import app.callback.ValueCallback2
import app.session.model.Session

/** Gets each new ad session of an [AdActivity] page ready before its ad is made: the ad shows as a full native ad. */
class AdStateListener(val params: AdActivity.AdParams) : ValueCallback2<Session> {

    override fun accept(session: Session) {
        session.link = FullNativeAdView()
    }
}
