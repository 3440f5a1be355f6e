/*
 * Observes API responses and, for each non-null one, asks the host helper to initialise the SDK
 * with a decoded string.
 */
package app.route.ext

import androidx.lifecycle.Observer
import app.network.api.model.ApiResponse
import strings.codec.StringDecoder

class AuthStateObserver(
    val host: SdkPrepareHelper
) : Observer<ApiResponse<Any>?> {
    override fun onChanged(response: ApiResponse<Any>?) {
        if (response != null) {
            host.initSdk(StringDecoder.decode(ByteArray(0), 233))
        }
    }
}
