/*
 * Replaces the preview screen's item list whenever the observed data changes, then moves the pager
 * back to the previously previewed item if it is still present.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.gallery.preview.GalleryPreviewActivity
import app.page.model.RecycledItem

@Suppress("UNCHECKED_CAST")
internal class ListObserver3<T>(
  private val host: GalleryPreviewActivity
) : Observer<Any?> {
  override fun onChanged(newValue: Any?) {
    val newItems = newValue as List<RecycledItem>
    if (newItems.isEmpty()) {
      host.finish()
    }
    host.items.clear()
    host.items.addAll(newItems)
    host.adapter.setItems(host.items)

    // An equality match finds the item's new index, and only then does the pager jump there
    // without animation and the task relaunch.
    for ((index, item) in host.items.withIndex()) {
      if (host.previewItem != item) {
        continue
      }
      host.currentIndex = index
      GalleryPreviewActivity.bindingOf(host).pager.setCurrentItem(host.currentIndex, false)
      GalleryPreviewActivity.launchTask(host)
      break
    }
    host.adapter.notifyDataSetChanged()
  }
}
