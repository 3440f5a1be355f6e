/*
 * Starts a login request tied to an activity and publishes the returned OAuthToken through
 * results. load builds a LoginLifecycleObserver, attaches a listener to it, and passes the
 * observer's params to a request chain whose success and error handlers also receive that
 * listener. The listener logs the HTTP status. On 200 with a token it logs the openId with a
 * masked access token, sets results and posts an event. Any other status posts a different event.
 */
package app.login.remote

import androidx.fragment.app.FragmentActivity
import app.binding2.EventBroadcaster
import app.image.save.JsonResponseHandler
import app.image.save.LoginErrorConsumer
import app.image.save.LoginLifecycleObserver
import app.log.Logger
import app.text.builder.core.StringAppender
import app.text.decoder.core.impl.StringDecoder
import app.wechat.oauth.OAuthToken
import androidx.lifecycle.MutableLiveData
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oooOOo0o
import oooooOo.oOOOOoOO.oOOOOoOO.oOOOOoOO.O000O000.oo00O00

class RemoteLoader {
    /**
     * Written with setValue, so onResult must run on the main thread.
     */
    val results = MutableLiveData<OAuthToken>()

    fun load(activity: FragmentActivity, forRefresh: Boolean) {
        val lifecycleObserver = LoginLifecycleObserver(activity, activity)
        val listener = object : LoginLifecycleObserver.LoginResultListener {
            override fun onResult(httpStatus: Int, token: OAuthToken?) {
                Logger.instance.log(StringDecoder.decode(byteArrayOf(), 151), StringDecoder.decode(byteArrayOf(), 168) + httpStatus)
                // A 200 with a null token sets no result and posts no event.
                if (httpStatus == 200) {
                    token?.let {
                        val accessToken = it.accessToken ?: ""
                        val openId = it.openId ?: ""
                        val tag = oooOOo0o(byteArrayOf(), 206)
                        val builder = StringBuilder()
                        // The access token is not passed to the logger; only an empty string or a
                        // fixed mask goes in, depending on whether the token is empty.
                        StringAppender.appendDecoded(byteArrayOf(), 116, builder, if (accessToken.isEmpty()) "" else "***")
                        Logger.instance.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 195)).append(openId).toString())
                        results.setValue(it)
                        EventBroadcaster.post(oooOOo0o(byteArrayOf(), 145))
                    }
                } else {
                    EventBroadcaster.post(StringDecoder.decode(byteArrayOf(), 6))
                }
            }
        }
        lifecycleObserver.listener = listener
        oo000o00.oooo0O0.oo00O00.oOOOOoOO.O000O000.oOOOOoOO.OooO0o0.oo00O00o_3
            .oo00O00()
            .O000O000(StringDecoder.decode(byteArrayOf(), 37))
            .OooO0o0(lifecycleObserver.getComponent().buildParams())
            .oOOoooOo(oo00O00.oOOOOoOO())
            .oo000o00(JsonResponseHandler<OAuthToken>(lifecycleObserver, forRefresh, listener)
                , LoginErrorConsumer<OAuthToken>(lifecycleObserver, forRefresh, listener))
    }

    companion object {
        val instance: RemoteLoader by lazy { RemoteLoader() }

        // Runs the string decoder once when the class is loaded
        init {
            oooOOo0o(byteArrayOf(), 253)
        }
    }
}
