/*
 * Recycler adapter whose holders wrap an item-view binding; bind lets the holder fill it, then
 * applies pending bindings at once.
 */
package app.ui.mvvm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseRecyclerAdapter

abstract class BindingAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    abstract inner class BindingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bindItem(item: T)
        val delegate: BindingAdapter<T> get() = this@BindingAdapter
        /**
         * DataBindingUtil.bind returns null for a non-binding layout, so this throws at holder
         * creation.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingAdapter<T>.BindingViewHolder).bindItem(item)
        holder.binding.executePendingBindings()
    }
}
