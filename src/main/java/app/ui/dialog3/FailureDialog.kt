/*
 * Shows a cancelable alert built from an inflated failure layout, whose button cancels the dialog.
 */
package app.ui.dialog3

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.databinding3.Layouts
import app.databinding3.ResourceIds

object FailureDialog {
    fun showFailureDialog(context: Context) {
        val view = View.inflate(context, Layouts.cleanupx_open_tools_failure, null)

        // The cast fails if the layout has no view with this id or that view is not a Button.
        val btn = view.findViewById<View>(ResourceIds.button) as Button

        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()


        // The listener captures the dialog created above, so a tap cancels that same dialog.
        btn.setOnClickListener { dialog.cancel() }
    }
}
