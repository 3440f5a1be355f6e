/*
 * Looks up the big gift dialog's eight views from the root once, when the binding is built. Each
 * lookup ends in !!, so a layout lacking any of these ids fails then with a NullPointerException.
 * Two of the views, container and adContainer, are typed as ViewGroup, so callers can add child
 * views to them.
 */
package app.award.lib.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.gyandroidek.bcctsccl.R
import lib.binding.BaseBinding
import lqd.widget.MySelfGoldView

/** Binding of the big gift dialog (libcommon_fragment_gift_big_dialog); its mapper makes it as app.ui.common.dialog.binding.GiftBigDialogBinding. */
open class GiftBigDialogBinding(root: View) : BaseBinding(null, root, 0) {
    val goldView: MySelfGoldView = root.findViewById(R.id.gold_view)!!
    val rewardText: TextView = root.findViewById(R.id.reward_text)!!
    val closeButton: View = root.findViewById(R.id.close_button)!!
    val confirmButton: View = root.findViewById(R.id.confirm_button)!!
    val countdownText: TextView = root.findViewById(R.id.countdown_text)!!
    val button: View = root.findViewById(R.id.button)!!
    val container: ViewGroup = root.findViewById(R.id.container)!!
    val adContainer: ViewGroup = root.findViewById(R.id.ad_container)!!

    companion object {
        /**
         * Static for Java callers; DataBindingUtil inflates the layout, and the result is returned
         * as this binding type.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GiftBigDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_gift_big_dialog, parent, attachToParent)
    }
}
