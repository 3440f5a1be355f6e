package app.award.lib.common.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.gyandroidek.bcctsccl.R
import lib.binding.BaseBinding

/** Binding of the red packet countdown dialog: its countdown, hint, buttons and ad slot. */
open class GiftCountdownBinding(root: View) : BaseBinding(null, root, 0) {
    val closeButton: ImageView = root.findViewById(R.id.close_button)!!
    val confirmButton: TextView = root.findViewById(R.id.confirm_button)!!
    val countdownText: TextView = root.findViewById(R.id.countdown_text)!!
    val hintView: View = root.findViewById(R.id.hint_view)!!
    val adContainer: ViewGroup = root.findViewById(R.id.ad_container)!!
}
