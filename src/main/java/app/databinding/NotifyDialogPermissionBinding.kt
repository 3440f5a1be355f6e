/*
 * Wraps the inflated dialog root and looks up its three text views through StaticBinding.find as
 * the object is made.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of notify_dialog_permission: the request text and its grant and dismiss buttons. */
class NotifyDialogPermissionBinding(root: View) : StaticBinding(root) {
    val tvContent: TextView = find(R.id.tv_content)
    val btnGrant: TextView = find(R.id.btn_grant)
    val btnDismiss: TextView = find(R.id.btn_dismiss)

    companion object {
        // JvmStatic lets Java call inflate on the class itself; the attach flag goes straight to
        // LayoutInflater.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            NotifyDialogPermissionBinding(inflater.inflate(R.layout.notify_dialog_permission, parent, attachToParent))
    }
}
