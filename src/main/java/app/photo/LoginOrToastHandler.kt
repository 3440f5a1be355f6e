/*
 * Handles a login-state flag as a function value: true opens a routed screen, false shows a short
 * toast.
 */
package app.photo

import android.widget.Toast
import app.encoding.strings.codec.runtime.StringDecoder
import app.framework.android.base.common.support.AppComponentHolder
import app.routing.core.navigation.launcher.Router
import shared.text.runtime.codec.TextDecoder

object LoginOrToastHandler : (Boolean) -> Unit {

    override fun invoke(isLogin: Boolean) {
        if (isLogin) {
            // The destination path is decoded at call time, and navigation starts at once with no
            // extra arguments.
            Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 71))
                .navigation()
        } else {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.getContext(),
                TextDecoder.decode(byteArrayOf(), 119),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
