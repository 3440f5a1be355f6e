package com.base.lib.common.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.widget6.CashProgressView
import com.gyandroidek.bcctsccl.R

/** Binding of libcommon_layout_cash_progress, the cash progress bar: its two bars (up to 30, then the rest) and the amount label. */
abstract class CashProgressBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {
    val firstBar: ProgressBar = root.findViewById(R.id.first_bar)!!
    val secondBar: ProgressBar = root.findViewById(R.id.second_bar)!!
    val labelText: TextView = root.findViewById(R.id.label_text)!!

    /** The progress view whose values the bars and label show. */
    var bindProgress: CashProgressView? = null
}
