/*
 * Wraps the share dialog's inflated root and finds its four views once, at construction. inflate
 * passes the parent and the attach flag straight to LayoutInflater and wraps the view it returns.
 */
package app.changebg.core.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.changebg.core.main.R
import app.scenes.databinding.StaticBinding

/** Binding of change_bg_dialog_share: the picture to share, its two share buttons and the keep-editing hint. */
class ChangeBgDialogShareBinding(root: View) : StaticBinding(root) {
    val divider: FrameLayout = find(R.id.divider)
    val hintText: TextView = find(R.id.hint_text)
    val leftButton: TextView = find(R.id.left_button)
    val rightButton: TextView = find(R.id.right_button)

    companion object {
        // Built with LayoutInflater directly rather than DataBindingUtil, so no data-binding
        // mapper is involved.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ChangeBgDialogShareBinding(inflater.inflate(R.layout.change_bg_dialog_share, parent, attachToParent))
    }
}
