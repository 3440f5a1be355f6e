/*
 * Asks the host to initialise the SDK with a decoded string each time a non-null result is
 * observed.
 */
package app.route.ext

import androidx.lifecycle.Observer
import app.callback.Result
import strings.codec.StringDecoder

class LoginStateObserver(
    val host: SdkPrepareHelper
) : Observer<Result<Any>?> {
    override fun onChanged(result: Result<Any>?) {
        if (result != null) {
            host.initSdk(StringDecoder.decode(ByteArray(0), 21))
        }
    }
}
