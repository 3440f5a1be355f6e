/*
 * Routes each list item to the delegate registered for its class. The view type is the index of
 * the first registered class that the item is an instance of, and that index picks the delegate
 * that creates and binds the row. New lists go to an AsyncListDiffer, which matches old and new
 * items by identity, compares their contents by equality and updates only the changed rows.
 */
package com.core.lib.base.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import kotlin.reflect.KClass

/**
 * A list adapter that hands each item to the delegate registered for the item's class; the list is
 * submitted to [differ], which works out the changes and updates the rows.
 */
open class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * classes and delegates are parallel lists, so one index ties a class to its delegate.
     */
    private val classes = ArrayList<Class<*>>()
    private val delegates = ArrayList<AdapterDelegate>()

    var differ: AsyncListDiffer<Any>? = AsyncListDiffer(this, SameItem)

    fun register(clazz: KClass<*>, delegate: AdapterDelegate) {
        val index = classes.indexOf(clazz.java)
        // Registering a class again replaces its delegate but keeps its index, so view types
        // already handed out stay valid.
        if (index >= 0) {
            delegates[index] = delegate
        } else {
            classes.add(clazz.java)
            delegates.add(delegate)
        }
    }

    /** The shown list; a new one is handed to [differ]. */
    var items: List<Any>
        get() = differ?.currentList ?: emptyList()
        set(value) {
            // The differ works out the changes off the main thread and shows the new list
            // afterwards; until then, items and getItemCount still report the old list.
            differ?.submitList(value)
        }

    fun getItem(position: Int): Any = differ!!.currentList[position]

    override fun getItemCount(): Int = differ?.currentList?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Order matters: with Any registered first, for example, every item gets view type 0, and
        // no later class is ever used.
        val index = classes.indexOfFirst { it.isInstance(item) }
        check(index >= 0) { "No delegate registered for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates[holder.itemViewType].onBindViewHolder(holder, getItem(position))
    }

    private object SameItem : DiffUtil.ItemCallback<Any>() {
        /**
         * Matching is by identity, so an equal but new object counts as a different item: its row
         * is removed and inserted rather than rebound.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
