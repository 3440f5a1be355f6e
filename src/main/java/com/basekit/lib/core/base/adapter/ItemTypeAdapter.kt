/*
 * Wraps multitype ItemViewDelegate binders as the app's AdapterDelegate, so that ItemAdapter
 * routes items of a class to them. It also replaces the shown list from any collection.
 */
package com.basekit.lib.core.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import com.core.lib.base.common.adapter.ItemAdapter
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

/** The app's item adapter, which also takes list binders for an item class, under the base kit's name. */
open class ItemTypeAdapter : ItemAdapter() {
    @Suppress("UNCHECKED_CAST")
    fun register(clazz: KClass<*>, binder: ItemViewDelegate<*, *>) {
        // The cast is unchecked and drops the binder's type arguments, so any item and holder are
        // passed to it as they come.
        val delegate = binder as ItemViewDelegate<Any, RecyclerView.ViewHolder>
        register(clazz, object : AdapterDelegate() {
            // The inflater is not used; the binder gets the parent's context instead.
            override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
                delegate.onCreateViewHolder(parent.context, parent)

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) =
                delegate.onBindViewHolder(holder, item)
        })
    }

    fun setItems(list: Collection<Any>) {
        // toList makes a copy for the differ, so later changes to the caller's collection do not
        // reach the shown list.
        items = list.toList()
    }
}
