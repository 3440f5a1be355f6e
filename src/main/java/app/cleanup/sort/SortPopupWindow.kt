/*
 * Builds a popup window that lists NamedFlag sort options in a vertical RecyclerView. Enabled
 * options get a highlight color and a visible icon. The init block inflates the layout and
 * registers SortAdapter with the HomeController for NamedFlag items. It passes the adapter a click
 * listener that holds this popup. A touch outside the window dismisses it through
 * OutsideTouchListener.
 */
package app.cleanup.sort

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.appResources
import app.ui.mvvm.BindingAdapter
import app.model3.NamedFlag
import app.cleanup.viewholder.ColorRes
import app.cleanup.viewholder.IdRes
import app.cleanup.viewholder.LayoutRes
import app.cleanup.viewholder.databinding.SortItemBinding
import app.common.adapter.HomeController
import app.base.di.AppComponentHolder
import compat.content.res.util.ColorUtils

class SortPopupWindow constructor(val context: Context) : PopupWindow(context) {

    private var recyclerView: RecyclerView? = null

    val adapter = HomeController()

    var sortLabel: String = ""

    init {
        val view = LayoutInflater.from(context).inflate(LayoutRes.cleanup_sort_pop_window, null)
        recyclerView = view.findViewById<RecyclerView?>(IdRes.recycle_view)
        adapter.register(NamedFlag::class.java,SortAdapter().apply {
            itemClickListener = SortItemClickListener(this@SortPopupWindow)
        })
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                setOrientation(RecyclerView.VERTICAL)
            }
            it.adapter = adapter
        }
        contentView = view
        // 136dp converted to pixels
        width = (136 * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // The interceptor sees touches before the content view, and with isOutsideTouchable set it
        // receives ACTION_OUTSIDE, which dismisses the popup.
        setTouchInterceptor(OutsideTouchListener(this))
    }


    @Suppress("PrivatePropertyName")
    class SortAdapter : BindingAdapter<NamedFlag>() {

        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val view = inflater.inflate(LayoutRes.cleanup_sort_item, parent, false)
            return SortViewHolder(view)
        }

        inner class SortViewHolder(view: View) : BindingViewHolder(view) {
            init {
                view.setOnClickListener {
                    // The clicked item is read from the bound adapter's items at this holder's
                    // layout position and cast to NamedFlag before reaching the listener.
                    itemClickListener?.onItemClick(it, layoutPosition, this@SortAdapter.adapter.items[layoutPosition] as NamedFlag)
                }
            }

            override fun bindItem(item: NamedFlag) {
                // A binding of another type throws ClassCastException here; after the cast the
                // code below uses binding as SortItemBinding.
                binding as SortItemBinding
                binding.title.text = item.name
                // Disabled options use INVISIBLE rather than GONE, so the icon keeps its space and
                // titles line up with enabled rows.
                if (item.enabled) {
                    binding.title.setTextColor(ColorUtils.getColor(appResources, ColorRes.cleanup_junk_health, null))
                    binding.icon.visibility = View.VISIBLE
                } else {
                    binding.title.setTextColor(ColorUtils.getColor(appResources, ColorRes.cleanup_subtitle, null))
                    binding.icon.visibility = View.INVISIBLE
                }
            }

        }
    }

}
