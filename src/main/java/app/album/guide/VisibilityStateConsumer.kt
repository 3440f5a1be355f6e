package app.album.guide

import android.view.View
import app.callback.ValueCallback2
import app.router.core.tooltip.Binding

class VisibilityStateConsumer<T>(val dialog: CleanupConfirmDialog): ValueCallback2<T> {

    override fun accept(it: T){
        // Shows the view for state ordinal 3, hides it for state ordinal 7
        when ((it as Binding<*>).owner.ordinal) {
            3 -> {
                dialog.binding.stateView.visibility = View.VISIBLE
            }
            7 -> {
                dialog.binding.stateView.visibility = View.GONE
            }
            else -> {}
        }
    }

}
