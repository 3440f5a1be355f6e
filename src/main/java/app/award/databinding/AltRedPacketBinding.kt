/*
 * Holds the red packet success dialog's five views, each found from the root once, when the
 * binding is built. Every lookup ends in !!, so a layout missing any of these ids fails at
 * construction with a NullPointerException rather than later, at first use.
 */
package app.award.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyandroidek.bcctsccl.R
import lqd.widget.MySelfGoldView

/** Binding of libcommon_fragment_lottery_red_packet_suc, the red packet won dialog: gold, amount, countdown and its two buttons. */
abstract class AltRedPacketBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {
    val goldView: MySelfGoldView = root.findViewById(R.id.gold_view)!!
    val amountText: TextView = root.findViewById(R.id.amount_text)!!
    val countdownText: TextView = root.findViewById(R.id.countdown_text)!!
    val cancelButton: View = root.findViewById(R.id.cancel_button)!!
    val dismissButton: View = root.findViewById(R.id.dismiss_button)!!

    companion object {
        /**
         * Lets Java callers call inflate as a static method of the class.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AltRedPacketBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, parent, attachToParent)
    }
}
