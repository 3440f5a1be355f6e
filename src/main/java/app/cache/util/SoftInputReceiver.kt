/*
 * Waits for the result of an input-method request; when the keyboard is reported hidden, either
 * unchanged or just hidden, it gets the InputMethodManager from AppContextHolder.application and
 * toggles the soft input with both flags at 0.
 */
package app.cache.util

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.text.codec.core.impl.StringDecoder

internal class SoftInputReceiver(handler: Handler?) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            val application = AppContextHolder.application
            val inputSystemService = application.getSystemService(StringDecoder.decode(byteArrayOf(), 93))
            // The cast throws if the service lookup returns null or another type.
            val mInputMethodManager = inputSystemService as InputMethodManager

            mInputMethodManager.toggleSoftInput(
                0,
                0
            )
        }
    }
}
