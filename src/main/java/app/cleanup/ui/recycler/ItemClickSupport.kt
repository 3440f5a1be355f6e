package app.cleanup.ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Item clicks of a RecyclerView, as its listeners receive them. */
class ItemClickSupport {
    interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView, view: View, position: Int)
    }
}
