package app.client.module.mine.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of mine_fragment_mine: the user header (avatar, name, log-in button) and the menu list. */
class MineFragmentMineBinding(root: View) : StaticBinding(root) {
    val headerIv: ImageView = find(R.id.header_iv)
    val headerTv: TextView = find(R.id.header_tv)
    val headerLoginBtn: TextView = find(R.id.header_login_btn)
    val menuList: RecyclerView = find(R.id.menu_list)
}
