/*
 * Sets a new FullNativeAdView as the received Session's link, then throws NullPointerException if
 * the owner dialog's arguments are null.
 */
package app.share.ui

import app.session.model.Session
import app.callback.ValueCallback2
import ads.render.binder.view.FullNativeAdView
import java.util.Objects

class ShareRequestHandler<T>(@JvmField val owner: OpenAdDialog) : ValueCallback2<T> {

    override fun accept(result: T) {
        (result as Session).link = FullNativeAdView()

        Objects.requireNonNull(OpenAdDialog.getArgs(owner))

        Objects.requireNonNull(OpenAdDialog.getArgs(owner))
    }
}
