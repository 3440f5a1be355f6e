/*
 * Refreshes the preview screen's counter and info text for the current item, and does nothing
 * while the item list is empty.
 */
package app.cleanup.ui

import app.gallery.preview.GalleryPreviewActivity
import app.strings.text.codec.TextDecoder
import app.util.SizeFormatter

internal class PreviewInfoUpdater(private val host: GalleryPreviewActivity) {

  fun update() {
    val list = host.items
    if (list.isEmpty()) return

    val counterText = list.size.toString()
    val charSeq = GalleryPreviewActivity.bindingOf(host).counter
    val sb = TextDecoder.builderFor(byteArrayOf(), 141, charSeq)
    // The counter is one-based, so index 0 of 12 items shows 1/12.
    sb.append(host.currentIndex + 1)
    sb.append('/')
    sb.append(counterText)
    charSeq.text = sb.toString()

    val item = host.items[host.currentIndex]
    val sizeStr = item.size
    // The info text is rewritten only when a size is present, and a missing extra value is
    // formatted as 0.
    if (sizeStr != null) {
      val sizeLong = sizeStr.toLong()
      val sizeStr2 = SizeFormatter.FileResolver.formatSize(sizeLong)
      val dateStr = SizeFormatter.FileResolver.formatDate(item.extraValue ?: 0L)
      GalleryPreviewActivity.bindingOf(host).infoView.text = sizeStr2 + dateStr
    }
  }
}
