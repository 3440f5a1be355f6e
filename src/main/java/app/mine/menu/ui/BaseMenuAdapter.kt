package app.mine.menu.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.adapter.HomeController
import ui.base.BaseRecyclerAdapter

/** A row type of the mine page's menu list: its holders bind their row's layout and show one item each. */
abstract class BaseMenuAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    /** The multi-type list these rows stand in, whose positions the holders' clicks report. */
    fun dataSource(): HomeController = adapter

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: RecyclerView.ViewHolder, item: T) = (holder as BaseMenuAdapter<T>.BaseMenuHolder).bind(item)

    abstract inner class BaseMenuHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!

        abstract fun bind(item: T)
    }
}
