package app.clean.tencent

import app.model3.Segment
import app.cleanup.tabs.model.SelectionHost
import kotlin.jvm.internal.Lambda

class ListReplacer(val owner: ItemsChangedObserver<*>) : Lambda<Unit>(1), Function1<ArrayList<Segment>, Unit> {
    override fun invoke(list: ArrayList<Segment>) {
        val items = this.owner.owner.viewModel as SelectionHost
        items.defaultItem.items = ArrayList()
        items.defaultItem.totalSize = 0L
        items.defaultItem.selectedSize = 0L
        for (segment in list) {
            items.defaultItem.totalSize = items.defaultItem.totalSize + segment.size
            items.defaultItem.selectedSize = items.defaultItem.selectedSize + segment.size
        }
        items.defaultItem.items?.clear()
        items.defaultItem.items?.addAll(list)
        items.listener.onUpdate(items.defaultItem)
    }
}
