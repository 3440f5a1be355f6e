package app.album.guide

import ads.render.binder.view.FullNativeAdView
import app.callback.ValueCallback2
import app.session.model.Session

/** Readies the confirm dialog's ad session before its container is made: the ad shows as a native view. */
class AdLoader : ValueCallback2<Session> {
    override fun accept(session: Session) {
        session.link = FullNativeAdView()
    }
}
