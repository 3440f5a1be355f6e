/*
 * Holds the lottery red packet dialog's four views, found from the root once at construction. The
 * !! on each lookup makes a missing id fail right there with a NullPointerException.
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

/** Binding of libcommon_fragment_lottery_red_packet, the lottery red packet dialog: its text, reward and close buttons. */
abstract class LotteryRedPacketBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {
    val contentText: TextView = root.findViewById(R.id.content_text)!!
    val button: View = root.findViewById(R.id.button)!!
    val rewardButton: TextView = root.findViewById(R.id.reward_button)!!
    val closeButton: View = root.findViewById(R.id.close_button)!!

    companion object {
        /**
         * Exposes inflate to Java as a static method; DataBindingUtil inflates the layout, and its
         * result is returned as this binding type.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LotteryRedPacketBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, parent, attachToParent)
    }
}
