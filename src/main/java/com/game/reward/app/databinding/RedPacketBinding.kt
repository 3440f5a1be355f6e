package com.game.reward.app.databinding

import android.view.View
import com.gyandroidek.bcctsccl.R
import lib.binding.BaseBinding
import lqd.widget.MySelfGoldView

/** Binding of a reward layout's gold count view. */
open class RedPacketBinding(root: View) : BaseBinding(null, root, 0) {
    val goldNumView: MySelfGoldView = root.findViewById(R.id.gold_view)!!
}
