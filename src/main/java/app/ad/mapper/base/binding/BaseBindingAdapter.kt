/*
 * Binds list items through data binding view holders. The O000O000 override casts each holder to
 * BindingViewHolder, hands it the item, and then runs its pending bindings at once.
 */
package app.ad.mapper.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import oo000o00.o0OOOO00.oOOOOoOO.OooO0o0

abstract class BaseBindingAdapter<T> : OooO0o0<T, RecyclerView.ViewHolder>() {
    override fun O000O000(holder: RecyclerView.ViewHolder, item: T) {
        val viewHolder = holder as BindingViewHolder<T, *>
        viewHolder.bindData(item)
        // Bindings run now rather than on the next frame, so a recycled row shows the new item's
        // values before it is drawn.
        viewHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * bind returns null when the view is not a data binding layout, and the !! then throws
         * while the holder is being built.
         */
        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bindData(item: T)
    }
}
