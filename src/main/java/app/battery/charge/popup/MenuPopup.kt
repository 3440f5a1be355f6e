package app.battery.charge.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A drop-down menu from the layout [layoutId]; [binder] sets up its views once they are made. */
class MenuPopup(context: Context, layoutId: Int, binder: ViewBinder) : PopupWindow(
    LayoutInflater.from(context).inflate(layoutId, null), ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    interface ViewBinder {
        fun bind(view: View, popup: MenuPopup)
    }

    init {
        binder.bind(contentView, this)
    }

    /** Shows the menu below [anchor], moved by [x] and [y]. */
    fun show(anchor: View, x: Int, y: Int) = showAsDropDown(anchor, x, y)
}
