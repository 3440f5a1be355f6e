package app.list.delegate

import androidx.recyclerview.widget.RecyclerView

/** The list delegate whose rows are filled by [bind]. */
abstract class AdapterDelegate : app.adapter.delegate.AdapterDelegate() {
    abstract fun bind(holder: RecyclerView.ViewHolder, data: Any)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = bind(holder, data = item)
}
