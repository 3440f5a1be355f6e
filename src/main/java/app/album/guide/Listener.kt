package app.album.guide

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Receives a click on a RecyclerView item. */
interface Listener {
    fun onItemClick(recyclerView: RecyclerView, view: View, position: Int)
}
