/*
 * On a click, shows a confirmation dialog through the preview screen and, only if the user
 * confirms, removes the item at the current position from the shared item store.
 */
package app.cleanup.ui

import android.view.View
import app.gallery.preview.GalleryPreviewActivity
import app.strings.plain.codec.impl.StringDecoder
import app.task.ItemListStore

internal class DeleteClickListener(
  private val host: GalleryPreviewActivity
) : View.OnClickListener {
  override fun onClick(v: View?) {
    GalleryPreviewActivity.showDialog(
      host,
      StringDecoder.decode(byteArrayOf(), 214),
      {
        val item = host.items[host.currentIndex]
        val store = ItemListStore.instance()
        store.removeItem(item)
      },
      EmptyAction
    )
  }

  /**
   * The cancel action does nothing.
   */
  private object EmptyAction : () -> Unit {
    override fun invoke() {}
  }
}
