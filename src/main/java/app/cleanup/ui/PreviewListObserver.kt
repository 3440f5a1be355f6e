/*
 * Keeps a PreviewAdapter's item list and its two adapters in step with the observed data.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.data.model.MediaItem
import app.ui.text.PreviewAdapter

class PreviewListObserver<T> (val holder:PreviewAdapter) : Observer<T>{
    /**
     * 用新的数据集替换列表并刷新两个适配器
     *
     * @param[temp] 数据集
     */
    override fun onChanged(temp: T) {
        // The list is replaced first. onItemsChanged then runs before either adapter gets the
        // items, and both adapters receive the same list.
        holder.items.clear()
        holder.items.addAll(temp as List<MediaItem>)
        holder.onItemsChanged()
        holder.primaryAdapter.setItems(holder.items)
        holder.secondaryAdapter.setItems(holder.items)
        holder.primaryAdapter.notifyDataSetChanged()
        holder.secondaryAdapter.notifyDataSetChanged()
    }

}
