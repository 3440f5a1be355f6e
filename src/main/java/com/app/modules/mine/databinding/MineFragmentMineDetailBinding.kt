package com.app.modules.mine.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of mine_fragment_mine_detail: the account's rows and the log-out button. */
class MineFragmentMineDetailBinding(root: View) : StaticBinding(root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)
    val btnLogout: TextView = find(R.id.btn_logout)
}
