/*
 * Shared, observable list of recycled items. Each change copies the current value into a new list,
 * edits the copy and assigns it back, so observers of items receive every update.
 */
package app.task

import app.page.model.RecycledItem
import androidx.lifecycle.MutableLiveData

class ItemListStore {

    companion object {
        /**
         * LazyThreadSafetyMode.NONE creates the instance without any locking.
         */
        @get:JvmName("store") val instance by lazy(LazyThreadSafetyMode.NONE) {
            ItemListStore()
        }

        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 177)
        }

        fun getInstance(): ItemListStore = instance

        fun instance(): ItemListStore = instance
    }

    val items = MutableLiveData<List<RecycledItem>>()

    fun removeItem(item: RecycledItem) {
        val current = ArrayList<RecycledItem>().apply {
            items.value?.let { addAll(it) }
        }
        // Only the first equal element is removed. An absent item still causes an unchanged copy
        // to be assigned.
        if (current.contains(item)) {
            current.remove(item)
        }
        items.value = current
    }

    fun updateItems(newItems: List<RecycledItem>, removeMode: Boolean) {
        val current = ArrayList<RecycledItem>().apply {
            items.value?.let { addAll(it) }
        }
        // With current [a, b] and newItems [b, c], remove mode leaves [a], while add mode gives
        // [a, b, c].
        if (removeMode) {
            current.removeAll(newItems)
        } else {
            for (item in newItems) {
                if (!current.contains(item)) {
                    current.add(item)
                }
            }
        }
        items.value = current
    }
}
