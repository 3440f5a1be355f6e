/*
 * Binds the award dialog's views by id on top of RedPacketBinding, and each field is looked up
 * once when the binding is built. inflate goes through DataBindingUtil, so the data-binding mapper
 * chooses the object it returns.
 */
package com.app.common.libcommon.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.game.reward.app.databinding.RedPacketBinding
import com.gyandroidek.bcctsccl.R
import lqd.widget.MySelfGoldView

/** Binding of the award dialog (libcommon_fragment_dial_suc_dialog); its mapper makes it as Parser. */
open class LibcommonFragmentDialSucDialogBinding(root: View) : RedPacketBinding(root) {
    /**
     * Reuses the superclass's goldNumView instead of making a second lookup.
     */
    val goldView: MySelfGoldView = goldNumView
    /**
     * Each `!!` makes construction throw if the id is missing, so every id below must exist in
     * libcommon_fragment_dial_suc_dialog.
     */
    val closeView: View = root.findViewById(R.id.close_view)!!
    val closeButton: View = root.findViewById(R.id.close_button)!!
    val countdownText: TextView = root.findViewById(R.id.countdown_text)!!
    val countText: TextView = root.findViewById(R.id.count_text)!!
    val amountText: TextView = root.findViewById(R.id.amount_text)!!
    val awardButton: TextView = root.findViewById(R.id.award_button)!!
    val contentLayout: ViewGroup = root.findViewById(R.id.content_layout)!!
    val adContainer: ViewGroup = root.findViewById(R.id.ad_container)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibcommonFragmentDialSucDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_dial_suc_dialog, parent, attachToParent)
    }
}
