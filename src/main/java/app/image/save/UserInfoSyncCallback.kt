/*
 * Fills an OAuthToken from the user-info response, tells the observer's listener 200 with that
 * token, and then, if the token holds both an access and a refresh token, stamps its times and
 * saves it as JSON through ApiProvider. persistFlag(true) is called both before and after the
 * listener is told. A null response is only logged.
 */
package app.image.save

import app.framework.core.common.network.api.service.ApiProvider
import app.framework.core.common.util.log.Log
import app.social.agent.AgentCallback
import app.social.agent.AgentResponse
import app.util.codec.strings.decoder.StringDecoder
import app.wechat.oauth.OAuthToken
import common.util.text.decoder.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

class UserInfoSyncCallback(val observer: LoginLifecycleObserver, val token: OAuthToken) : AgentCallback {
    override fun handleResponse(response: AgentResponse?) {
        if (response != null) {
            // The response copies its values into this map, and each lookup below returns null for
            // a key it did not write.
            val hashMap = HashMap<String, String>()
            response.writeTo(hashMap)
            LoginLifecycleObserver.logger.d(TextDecoder.decode(byteArrayOf(), 216) + hashMap + "]")
            this.token.accessToken = hashMap[TextDecoder.decode(byteArrayOf(), 100)]
            this.token.openId = hashMap[TextDecoder.decode(byteArrayOf(), 199)]
            this.token.unionId = hashMap[StringDecoder.decode(byteArrayOf(), 23)]
            this.token.headImageUrl = hashMap[StringDecoder.decode(byteArrayOf(), 183)]
            this.token.nickname = hashMap[StringDecoder.decode(byteArrayOf(), 95)]
            // Values that cannot be parsed fall back to 1
            this.token.sex = try {
                // A missing key gives null rather than 1, because the safe call skips toInt; only
                // a present value that is not a number, such as "abc", throws and falls back to 1.
                hashMap[TextDecoder.decode(byteArrayOf(), 216)]?.toInt()
            } catch (e: Exception) {
                1
            }
            this.token.country = hashMap[TextDecoder.decode(byteArrayOf(), 139)]
            this.token.province = hashMap[TextDecoder.decode(byteArrayOf(), 161)]
            this.token.city = hashMap[StringDecoder.decode(byteArrayOf(), 128)]
            this.observer.persistFlag(true)
            this.observer.listener?.onResult(200, this.token)
            this.observer.persistFlag(true)
            // refreshToken is not read from the map, so this check depends on whatever value the
            // token already holds.
            if (this.token.accessToken != null && this.token.refreshToken != null) {
                // A createdTime of 0 is treated as never saved, so an existing creation time is
                // kept while updateTime is set again on each save.
                if (this.token.createdTime == 0L) {
                    this.token.createdTime = System.currentTimeMillis()
                }
                this.token.updateTime = System.currentTimeMillis()
                try {
                    // toJson and building the request can fail synchronously and are caught below;
                    // a failure of the save itself is only printed by onError.
                    val json = this.observer.appComponentLazy.value.toJson(this.token)
                    ApiProvider.service().save(TextDecoder.decode(byteArrayOf(), 158), json)
                        .compose(this.observer.getComponent().transformer())
                        .subscribeBy(onSuccess = { }, onError = Throwable::printStackTrace)
                } catch (e: Exception) {
                    Log.tag(TextDecoder.decode(byteArrayOf(), 69))
                        .e(StringDecoder.decode(byteArrayOf(), 221) + e.message)
                }
            }
        } else {
            // On this path the listener is not called at all.
            LoginLifecycleObserver.logger.e(TextDecoder.decode(byteArrayOf(), 189))
        }
    }
}
