package app.ui.listener

import android.view.View

/** Hands a click on to the given listener. */
class ClickDelegate(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View) = listener.onClick(v)
}
