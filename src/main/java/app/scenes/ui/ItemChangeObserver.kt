/*
 * Refreshes a single adapter row for each observed index; null becomes -1 and, like any other
 * out-of-range index, is ignored.
 */
package app.scenes.ui

import androidx.lifecycle.Observer

internal class ItemChangeObserver(private val fragment: ScenesFragment) :
    Observer<Int?> {
    override fun onChanged(data: Int?) {
        val index: Int = (data?:-1)
        if (fragment.adapter.items.size > index && index >= 0) {
            fragment.adapter.notifyItemChanged(index)
        }
    }
}
