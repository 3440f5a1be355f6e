/*
 * Finds the red packet award dialog's views by id when the binding is built and keeps them as
 * fields. inflate goes through DataBindingUtil, so the data-binding mapper decides which object
 * comes back for this layout.
 */
package com.app.lib.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.widget6.CashProgressView
import com.gyandroidek.bcctsccl.R

/** Binding of libcommon_dialog_award_red_packet, the red packet award dialog: amounts, count, cash progress, button and close. */
abstract class BaseSceneTask(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The base class is told there are 0 observed fields, and every lookup here uses `!!`, so a
     * layout missing any of these ids throws at construction.
     */
    val amountText: TextView = root.findViewById(R.id.amount_text)!!
    val tipText: TextView = root.findViewById(R.id.tip_text)!!
    val textView: TextView = root.findViewById(R.id.text_view)!!
    val countText: TextView = root.findViewById(R.id.count_text)!!
    val progressView: CashProgressView = root.findViewById(R.id.progress_view)!!
    val button: TextView = root.findViewById(R.id.button)!!
    val closeView: View = root.findViewById(R.id.close_view)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BaseSceneTask =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award_red_packet, parent, attachToParent)
    }
}
