/*
 * On a click, reports an event, copies the activity's selected entries into a new list and shows a
 * cleanup confirmation dialog for them, with a move-photos action as its listener.
 */
package app.cleanup.ui

import android.view.View
import app.album.guide.CleanupConfirmDialog
import app.ui.common.EventReporter
import app.gallery.recycled.RecycledGalleryActivity
import app.page.model.RecycledItem
import app.strings.plain.codec.impl.StringDecoder
import lib.strings.codec.support.SupportDecoder

internal class OpenListDialogListener(
  private val host: RecycledGalleryActivity
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val entries = RecycledGalleryActivity.selectEntries(host)
    EventReporter.instance.postEvent(SupportDecoder.decode(byteArrayOf(), 183))
    // The dialog and its action share this one copy, so later changes to the collection that
    // selectEntries returned don't reach them.
    val list = ArrayList<RecycledItem>()
    list.addAll(entries)
    val dialog = CleanupConfirmDialog.newInstance()
    val msg = StringDecoder.decode(byteArrayOf(), 127)
    dialog.submit(list, msg)
    dialog.listener = MovePhotosAction(list)
    val manager = host.supportFragmentManager
    dialog.show(manager, StringDecoder.decode(byteArrayOf(), 213))
  }
}
