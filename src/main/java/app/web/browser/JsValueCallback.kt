/*
 * Handles a script result from WebViewController by logging the controller's pageUrlState; the
 * returned value itself is not read.
 */
package app.web.browser

import android.webkit.ValueCallback
import app.base.lib.core.util.log.AbLogger

class JsValueCallback(val controller: WebViewController) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        AbLogger.d(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 148) + controller.pageUrlState)
    }
}
