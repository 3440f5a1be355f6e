/*
 * Binding for the money-task dialog layout: it looks up its six views by id when it is
 * constructed, and a static inflate creates it through DataBindingUtil.
 */
package app.ui.libcommon.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.widget6.CashProgressView
import com.gyandroidek.bcctsccl.R

/** Binding of libcommon_dialog_money_task, the video money dialog: title, content, cash progress, action and close. */
abstract class LibcommonDialogMoneyTaskBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {
    /**
     * Each lookup is forced non-null with !!, so a root that lacks any of these ids throws during
     * construction.
     */
    val titleText: TextView = root.findViewById(R.id.title_text)!!
    val contentText: TextView = root.findViewById(R.id.content_text)!!
    val progressView: CashProgressView = root.findViewById(R.id.progress_view)!!
    val anchorView: View = root.findViewById(R.id.anchor_view)!!
    val actionButton: TextView = root.findViewById(R.id.action_button)!!
    val closeButton: View = root.findViewById(R.id.close_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibcommonDialogMoneyTaskBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, parent, attachToParent)
    }
}
