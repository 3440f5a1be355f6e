/*
 * Starts an ad activity for an ad unit and relays its session events back to the caller. share and
 * shareInternal wrap the unit id in AdParams. shareWithCheck wraps a plain AdEvent callback so
 * that it receives only each binding's owner. shareWithLogin then either reports NOT_LOADED or
 * launches AdActivity with a ShareCallback that forwards every event and leaves full screen on
 * ordinal 4.
 */
package app.share.ui

import android.content.Context
import app.ad.AdActivity
import app.ads.loader.AdManager
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session
import app.callback.ValueCallback2
import app.platform.window.FullScreenHost
import app.util.codec.text.impl.StringDecoder

object ShareHelper {

    /**
     * share always passes validate as true, so the loaded check in shareWithLogin is skipped.
     */
    fun share(context: Context, adUnitId: String, callback: ValueCallback2<AdEvent>?): Boolean {
        return shareInternal(context, adUnitId, true, callback)
    }

    fun shareInternal(context: Context, adUnitId: String, validate: Boolean, callback: ValueCallback2<AdEvent>?): Boolean {
        return shareWithCheck(context, AdActivity.AdParams(adUnitId), validate, callback)
    }

    fun canHandle(adUnit: String): Boolean {
        return AdManager.instance.hasLoaded(adUnit)
    }

    fun shareWithCheck(context: Context, adParams: AdActivity.AdParams, validate: Boolean, callback: ValueCallback2<AdEvent>?): Boolean {
        return shareWithLogin(context, adParams, validate, CallbackWrapper(callback))
    }

    /**
     * Returns true only when the activity was started; false means the callback has already
     * received a NOT_LOADED binding.
     */
    fun shareWithLogin(context: Context, adParams: AdActivity.AdParams, validate: Boolean, callback: ValueCallback2<Binding<Session>>): Boolean {

        // Without validation, an ad unit that has not been loaded is reported instead of shown
        if (!validate && !AdManager.instance.hasLoaded(adParams.adUnitId)) {
            val displayError = StringDecoder.decode(byteArrayOf(), 161)
            val session = Session(adParams.adUnitId)

            callback.accept(Binding(session, AdEvent.NOT_LOADED, displayError))
            return false
        }

        AdActivity.startActivity(context, adParams, ShareCallback(context, callback))
        return true
    }

    /**
     * Narrows a Binding callback to its owner event; with a null callback every event is ignored,
     * and non-Binding input throws ClassCastException.
     */
    class CallbackWrapper<T>(@JvmField val callback: ValueCallback2<AdEvent>?) : ValueCallback2<T> {

        override fun accept(result: T) {
            val binding = result as Binding<*>
            callback?.accept(binding.owner)
            return
        }
    }

    class ShareCallback(@JvmField val context: Context, @JvmField val callback: ValueCallback2<Binding<Session>>?) : ValueCallback2<Binding<Session>> {

        override fun accept(result: Binding<Session>) {
            callback?.accept(result)
            when (result.owner.ordinal) {
                4 -> {
                    if (context is FullScreenHost) {
                        (context as FullScreenHost).setFullScreen(false)
                    }
                    return
                }
            }
            return
        }
    }
}
