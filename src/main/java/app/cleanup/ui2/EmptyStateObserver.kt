/*
 * Keeps the owner's emptyTitle and emptyAction views in step with an observed list. An empty list
 * passes false and 0.5f to the helper calls for both views, and a non-empty list passes true and
 * 1f.
 */
package app.cleanup.ui2

import androidx.lifecycle.Observer

class EmptyStateObserver<T>(
    private val owner: VideoCleanFragment
) : Observer<List<*>> {
    override fun onChanged(list: List<*>) {
        if (list.isEmpty()) {
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0OoO00(byteArrayOf(), 82, owner.binding.emptyTitle, false)
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOOo0o(byteArrayOf(), 168, owner.binding.emptyTitle, 0.5f)
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0OoO00(byteArrayOf(), 170, owner.binding.emptyAction, false)
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOOo0o(byteArrayOf(), 83, owner.binding.emptyAction, 0.5f)
        } else {
            // Only this branch sets emptyTitle's clickability directly; emptyAction's goes through
            // the helper call.
            owner.binding.emptyTitle.isClickable = true
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOOo0o(byteArrayOf(), 143, owner.binding.emptyTitle, 1f)
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0OoO00(byteArrayOf(), 103, owner.binding.emptyAction, true)
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooOOo0o(byteArrayOf(), 79, owner.binding.emptyAction, 1f)
        }
    }
}
