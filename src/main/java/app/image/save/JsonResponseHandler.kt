/*
 * Consumes a JSON string, parses it into an OAuthToken with the owner's lazily supplied Gson, and
 * sends the outcome either to restarting login on the owner or to the optional listener with a
 * status code. The dismissOnError flag picks the route in every branch, success included, so when
 * it is true the parsed token is never passed on.
 */
package app.image.save

import app.wechat.oauth.OAuthToken
import com.google.gson.Gson
import guard.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class JsonResponseHandler<T>(
    val owner: LoginLifecycleObserver,
    val dismissOnError: Boolean,
    val callback: LoginLifecycleObserver.LoginResultListener?
) : Consumer<String> {
    override fun accept(json: String) {
        if (json.length > 0) {
            try {
                val gson: Gson = owner.appComponentLazy.value
                // Gson returns null for the JSON literal null, so a 200 result may carry no token.
                val oAuthToken: OAuthToken? =
                    gson.fromJson(json, OAuthToken::class.java)
                if (dismissOnError) {
                    LoginLifecycleObserver.startLogin(owner)
                } else {
                    callback?.onResult(200, oAuthToken)
                }
            } catch (e: Exception) {
                LoginLifecycleObserver.requireComponent(LoginLifecycleObserver.TAG).error(
                    StringDecoder.decode(
                        byteArrayOf(),
                        190
                    ) + e.message
                )
                if (dismissOnError) {
                    LoginLifecycleObserver.startLogin(owner)
                } else {
                    // -105 is reported both for parse failures and for an empty input string.
                    callback?.onResult(-105, null)
                }
            }
        } else {
            StringDecoder.decode(
                byteArrayOf(),
                217
            ).let {
                LoginLifecycleObserver.requireComponent(LoginLifecycleObserver.TAG).info(it + dismissOnError)
            }
            if (dismissOnError) {
                LoginLifecycleObserver.startLogin(owner)
            } else {
                callback?.onResult(-105, null)
            }
        }
    }
}
