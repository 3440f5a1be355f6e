package app.base.lib.core.common.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [data], with the inflater of its context for its rows. */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder, T>(ctx: Context, data: List<T>?) : RecyclerView.Adapter<VH>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(ctx)

    private val items: MutableList<T> = data?.toMutableList() ?: mutableListOf()

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
