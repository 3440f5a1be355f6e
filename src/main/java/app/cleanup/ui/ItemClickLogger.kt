/*
 * A stateless singleton that broadcasts one fixed decoded event name on each list item click,
 * ignoring the view and the position.
 */
package app.cleanup.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.EventBroadcaster
import app.album.guide.Listener
import support.text.codec.internal.TextDecoder

object ItemClickLogger : Listener {
    override fun onItemClick(recyclerView: RecyclerView, view: View, position: Int) {
        EventBroadcaster.broadcast(TextDecoder.decode(byteArrayOf(), 186))
    }

}
