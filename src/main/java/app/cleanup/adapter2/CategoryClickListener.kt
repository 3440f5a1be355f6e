/*
 * On click, passes the item's genre to the owning DocumentAdapter's clickCallback and does nothing
 * when no callback is set; a null genre throws.
 */
package app.cleanup.adapter2

import android.view.View
import app.callback.MediaInfo

class CategoryClickListener(
  val owner: DocumentAdapter.DocumentViewHolder,
  val item: MediaInfo
) : View.OnClickListener {

  override fun onClick(view: View) {
    val handler = (owner.delegate as DocumentAdapter).clickCallback
    if (handler != null) {
      val genre = item.genre
      handler.invoke(genre!!)
    }
  }

}
