/*
 * Observes a value, casts it to a nullable Boolean and passes it to a bridged check. Depending on
 * the result, it either passes a view from the fragment's empty-state binding, together with 0, to
 * a bridged call, or hides a second view there.
 */
package app.junk.ui

import android.view.View
import app.guard.calls.dispatch.bridge.CallBridge
import app.core.main.databinding.JunkSceneBinding
import androidx.lifecycle.Observer

class VisibilityObserver<T> constructor(private val owner: JunkSceneFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Throws ClassCastException if the observed value is not a Boolean; null passes through to
        // the check.
        val b = value as Boolean?
        if (CallBridge.invokeForBoolean(byteArrayOf(), 38, b)) {
            CallBridge.invokeWithInt(byteArrayOf(), 112, (owner.binding as JunkSceneBinding).emptyState.ooOo00O0, 0)
        } else {
            // The second view is hidden only while the first one is visible; INVISIBLE keeps its
            // layout space.
            if ((owner.binding as JunkSceneBinding).emptyState.ooOo00O0.visibility == View.VISIBLE) {
                (owner.binding as JunkSceneBinding).emptyState.oOOO000o_3.visibility = View.INVISIBLE
            }
        }
    }
}
