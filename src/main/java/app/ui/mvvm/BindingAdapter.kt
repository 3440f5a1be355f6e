package app.ui.mvvm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseRecyclerAdapter

abstract class BindingAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<out T, out DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bindItem(item: @UnsafeVariance T)
        val binding: DB = DataBindingUtil.bind(itemView)!!
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).bindItem(item)
        holder.binding.executePendingBindings()
    }
}
