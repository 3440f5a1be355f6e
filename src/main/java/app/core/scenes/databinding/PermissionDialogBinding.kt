/*
 * Wraps the permission_dialog layout. inflate creates the view, and the constructor then finds the
 * title, description and both buttons in it once.
 */
package app.core.scenes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of permission_dialog: the permission request's title, its text and the settings and skip buttons. */
class PermissionDialogBinding(root: View) : StaticBinding(root) {
    val titleText: TextView = find(R.id.title_text)
    val descriptionText: TextView = find(R.id.description_text)
    val settingsButton: TextView = find(R.id.settings_button)
    val skipButton: TextView = find(R.id.skip_button)

    companion object {
        // JvmStatic lets Java call PermissionDialogBinding.inflate without going through
        // Companion. As with LayoutInflater, attachToParent true adds the view to parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PermissionDialogBinding(inflater.inflate(R.layout.permission_dialog, parent, attachToParent))
    }
}
