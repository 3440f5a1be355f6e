package app.ui.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.scenes.databinding.StaticBinding
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_network_check_detail: the list of a network's details. */
class ScenesFragmentNetworkCheckDetailBinding(root: View) : StaticBinding(root) {
    val recyclerView: RecyclerView = find(R.id.recycler_view)
}
