package com.example.cleanup.base

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.example.cleanup.item.CleanupMenuDelegate
import com.example.core.model.MenuEntry

/**
 * A page of menu entries that a home page puts into one of its sections: its view ([createContentView]) holds a
 * title and a list whose adapter ([createAdapter]) shows the entries in the page's item style.
 */
abstract class BaseMenuPage(val context: Context) {

    var itemDecoration: RecyclerView.ItemDecoration? = null
    var itemDelegate: CleanupMenuDelegate? = null

    private var adapter: MultiTypeAdapter? = null

    /** The page's view, made on first use. */
    val view: View by lazy {
        val root = createContentView()
        val recyclerView = getRecyclerView()
        adapter = createAdapter().also { recyclerView.adapter = it }
        root
    }

    abstract fun createContentView(): View

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getTitleView(): TextView

    abstract fun createAdapter(): MultiTypeAdapter

    /** Entries are shown in the given style. */
    fun setItemStyle(style: BaseMenuItem) {
        itemDelegate = CleanupMenuDelegate().also { it.itemStyle = style }
    }

    fun addDecoration(decoration: RecyclerView.ItemDecoration) {
        itemDecoration = decoration
    }

    fun setItems(title: CharSequence?, items: List<MenuEntry>) {
        view
        getTitleView().text = title
        getTitleView().visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter?.let {
            it.items = items
            it.notifyDataSetChanged()
        }
    }
}
