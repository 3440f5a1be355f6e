/*
 * Handles a card click by logging the card's current position and forwarding the click, with the
 * image url, to the holder's listener.
 */
package app.image.ui

import android.view.View
import app.camera.imageutil.StoreConfig
import app.image.model.ImageItem

internal class ImageActionHandler(val holder: ImageDelegate, val item: CardItemViewHolder, val imageInfo: ImageItem): (View)->Unit {
    override fun invoke(it: View) {
        val position = holder.positionOf(item)
        StoreConfig.openStore().log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 1) + position)
        // Negative positions and empty keys stop the click from being forwarded.
        if (position >= 0 && imageInfo.key.isNotEmpty()) {
            holder.listener.onItemClick(it, position, imageInfo.url)
        }
    }
}
