/*
 * Turns a permission result code into a boolean callback, showing the rationale again after a
 * first refusal.
 */
package app.route.ext

import androidx.fragment.app.FragmentActivity
import app.callback.ValueCallback2

class PermissionRetryLambda(
    val callback: ValueCallback2<Boolean>,
    val activity: FragmentActivity
) : Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        val maybeSettings = p1 != null && p1 == -1
        if (maybeSettings) {
            callback.accept(true)
            return
        }
        // The counter is shared and pre-incremented: if it starts at 0, the first refusal shows
        // the rationale and the second reports false.
        if (++PermissionRequester.requestCounter >= 2) {
            callback.accept(false)
        } else {
            PermissionRequester.instance.showRationale(activity, callback)
        }
    }
}
