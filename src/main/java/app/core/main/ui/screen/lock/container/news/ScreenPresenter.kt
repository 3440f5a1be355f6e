package app.core.main.ui.screen.lock.container.news

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import app.battery.charge.popup.MenuPopup

/**
 * The settings menu of a lock-screen page: a drop-down made from [layoutId] by [create], whose views
 * [onViewBind] sets up; it is "locked" (in sight) from [update] until [unlock] or a touch outside closes it.
 */
open class ScreenPresenter {

    interface ViewBinder {
        fun bindView(root: View, presenter: ScreenPresenter)
    }

    var context: Context? = null
    var contentView: View? = null
    var layoutId: Int = 0
    var focusable = false
    var outsideTouchable = false
    var onViewBind: ViewBinder? = null
    var onDismiss: PopupWindow.OnDismissListener? = null

    var popup: PopupWindow? = null
        private set

    /** Whether the menu is in sight. */
    val isLocked: Boolean
        get() = popup?.isShowing == true

    fun create(): ScreenPresenter {
        val presenter = this
        val menu = MenuPopup(checkNotNull(context), layoutId, object : MenuPopup.ViewBinder {
            override fun bind(view: View, popup: MenuPopup) {
                onViewBind?.bindView(view, presenter)
            }
        })
        menu.isFocusable = focusable
        menu.isOutsideTouchable = outsideTouchable
        menu.setOnDismissListener(onDismiss)
        contentView = menu.contentView
        popup = menu
        return this
    }

    /** Shows the menu below [anchor], moved by [x] and [y]. */
    fun update(anchor: View, x: Int, y: Int) {
        (popup as? MenuPopup)?.show(anchor, x, y)
    }

    /** Closes the menu. */
    fun unlock() {
        popup?.dismiss()
    }
}
