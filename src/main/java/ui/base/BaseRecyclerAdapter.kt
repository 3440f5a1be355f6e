/*
 * Adapter base that adds an optional item click listener. Because the listener is a fun interface,
 * it can be set from a lambda.
 */
package ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.adapter.AdapterDelegate

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : AdapterDelegate<T, VH>() {
    var itemClickListener: OnItemClickListener<T>? = null

    fun interface OnItemClickListener<in T> {
        fun onItemClick(v: View, position: Int, item: T)
    }
}
