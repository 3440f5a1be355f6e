/*
 * Observes finish events and finishes the given activity when the check on the value, cast to
 * Boolean?, returns true.
 */
package app.ui.mvvm

import androidx.lifecycle.Observer

class ActivityFinishObserver<T>(private val activity: BaseActivity<*, *>) : Observer<T> {

    override fun onChanged(finish: T) {
        if (oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0Oooo(byteArrayOf(), 82, finish as Boolean?)) {
            activity.finish()
        }
    }
}
