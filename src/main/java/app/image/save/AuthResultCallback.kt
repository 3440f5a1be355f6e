/*
 * Handles the reply to a login request made through the social agent. A reply with code 1 leads to
 * a user-info request to SocialAgentManager, passing a UserInfoSyncCallback that carries a new
 * empty OAuthToken. Any other reply is logged, its message is shown as a toast, and the observer's
 * listener gets -104.
 */
package app.image.save

import android.widget.Toast
import app.social.agent.AgentCallback
import app.social.agent.AgentResponse
import app.social.agent.SocialAgentManager
import app.util.codec.strings.decoder.StringDecoder
import app.wechat.oauth.OAuthToken
import common.util.text.decoder.TextDecoder

class AuthResultCallback(val observer: LoginLifecycleObserver) : AgentCallback {
    override fun handleResponse(response: AgentResponse?) {
        LoginLifecycleObserver.logger.i(
            StringDecoder.decode(byteArrayOf(), 119)
                    + response + "]"
        )
        // Only code 1 counts as success, so a null response also takes the failure branch.
        if (response != null && response.code == 1) {
            val loginObserver = this.observer
            SocialAgentManager.getInstance()
                .updateUserInfo(1, UserInfoSyncCallback(loginObserver, OAuthToken()))
        } else {
            LoginLifecycleObserver.logger.i(
                TextDecoder.decode(byteArrayOf(), 32) + (response?.message) + "]"
            )
            response?.let {
                // The context is read through a reference, so no toast is shown when get() returns
                // null.
                this.observer.contextRef.get()?.let { context ->
                    val toastMessage = it.message
                    Toast.makeText(
                        context, toastMessage, Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // The listener gets -104 even when the response is null; if no listener is set,
            // nothing is reported.
            this.observer.listener?.onResult(-104, null)
        }
    }
}
