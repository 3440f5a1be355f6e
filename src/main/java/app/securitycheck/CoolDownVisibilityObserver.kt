/*
 * Observes a nullable Boolean for a SecurityCheckFragment. When the check on the value passes, it
 * shows the status text; otherwise it hides the whole status layout, but only while that text is
 * visible.
 */
package app.securitycheck

import android.view.View

import androidx.lifecycle.Observer

/**
 * 根据状态显示文本，或隐藏其所在布局
 */
class CoolDownVisibilityObserver<T>(val binding: SecurityCheckFragment) : Observer<Boolean?> {
    override fun onChanged(isLoading : Boolean?) {
        if (oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0Oooo(byteArrayOf(), 210, isLoading)) {
            SecurityCheckFragment.bindingOf(binding).statusLayout.statusText.visibility = View.VISIBLE
        } else if (SecurityCheckFragment.bindingOf(binding).statusLayout.statusText.visibility == View.VISIBLE){
            // INVISIBLE keeps the layout's space reserved, so surrounding views do not shift.
            SecurityCheckFragment.bindingOf(binding).statusLayout.root.visibility = View.INVISIBLE
        }
    }
}
