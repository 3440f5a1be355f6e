/*
 * Reacts to each Boolean change by showing the fragment's status text when a helper check passes.
 * Otherwise it hides the indicator, but only if the status text is already visible.
 */
package app.cooldown.scene.ui.fragment

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T>(val fragment: CoolDownFragment) : Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        with(fragment) {
            if (oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0Oooo(byteArrayOf(), 95, it)) {
                binding.content.statusText.visibility = View.VISIBLE
            } else if (binding.content.statusText.visibility == View.VISIBLE) {
                binding.content.indicatorView.visibility = View.INVISIBLE
            }
        }
    }
}
