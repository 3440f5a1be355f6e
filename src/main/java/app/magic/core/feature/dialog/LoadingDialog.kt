/*
 * Builds the wait dialog's view in code as a centred column whose texts come from the arguments
 * newInstance stores. Cancelling the dialog records a result code before the base class handles
 * the cancel.
 */
package app.magic.core.feature.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.framework.lib.core.dialog.BaseDialogFragment

/**
 * The magic camera's wait dialog: a spinner under a title and a subtitle. Backing out of it answers
 * BUTTON_NEUTRAL (the page then closes).
 */
class LoadingDialog : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val context = inflater.context
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // A missing argument gives null, which leaves the text empty rather than failing.
            addView(TextView(context).apply { text = arguments?.getString(TITLE) })
            addView(TextView(context).apply { text = arguments?.getString(SUB_TITLE) })
            addView(ProgressBar(context))
        }
        // ViewBinding has one method, so this lambda serves as its getRoot and returns the column.
        return ViewBinding { column }
    }

    override fun onCancel(dialog: DialogInterface) {
        setResultCode(DialogInterface.BUTTON_NEUTRAL)
        super.onCancel(dialog)
    }

    companion object {
        private const val TITLE = "title"
        private const val SUB_TITLE = "sub_title"

        /**
         * The texts live in a Bundle so they come back when the fragment is recreated.
         */
        fun newInstance(title: String, subTitle: String): LoadingDialog =
            LoadingDialog().apply { arguments = bundleOf(TITLE to title, SUB_TITLE to subTitle) }
    }
}
