package app.clean.tencent

import app.model3.Segment
import app.cleanup.tabs.model.SelectionHost
import kotlin.jvm.internal.Lambda

class SelectionUpdater(val holder: TencentCleanFragment) : Lambda<Unit>(2), Function2<Boolean, Segment, Unit> {
    override fun invoke(boolean: Boolean, segment: Segment) {
        val items = this.holder.viewModel as SelectionHost
        if (boolean) {
            items.defaultItem.selectedSize = items.defaultItem.selectedSize + segment.size
            if (items.defaultItem.items?.contains(segment) == true) {
                items.defaultItem.items?.remove(segment)
            }
            items.defaultItem.items?.add(segment)
        } else {
            items.defaultItem.selectedSize = items.defaultItem.selectedSize - segment.size
            if (items.defaultItem.items?.contains(segment) == true) {
                items.defaultItem.items?.remove(segment)
            }
        }
        items.listener.onUpdate(items.defaultItem)
    }
}
