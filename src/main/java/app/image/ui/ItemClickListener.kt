/*
 * Detail-item click handler that records a tracking event, then passes the view and the item's
 * position, looked up from the host at click time, to the host's listener.
 */
package app.image.ui

import android.view.View
import app.camera.imageutil.StoreConfig
import app.strings.StringDecoder

internal class ItemClickListener(
    private val host: DetailDelegate,
    private val item: DetailImageHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        StoreConfig.Companion.openStore().track(StringDecoder.decode(byteArrayOf(), 76))
        val position = host.positionOf(item)
        val listener: DetailDelegate.DetailClickListener = host.listener
        listener.onClick(view, position)
    }

}
