package app.shared.runtime.support.util.ext

import android.view.View

/** Shows [view] and has it laid out and drawn again. */
fun refreshView(view: View) {
    view.visibility = View.VISIBLE
    view.requestLayout()
    view.invalidate()
}
