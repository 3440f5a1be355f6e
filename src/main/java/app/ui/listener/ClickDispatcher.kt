package app.ui.listener

import android.view.View

/** Hands a click on to two listeners, in order. */
class ClickDispatcher(
    private val first: View.OnClickListener,
    private val second: View.OnClickListener,
) : View.OnClickListener {
    override fun onClick(v: View) {
        first.onClick(v)
        second.onClick(v)
    }
}
