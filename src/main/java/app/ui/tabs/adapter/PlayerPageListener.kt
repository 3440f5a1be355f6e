/*
 * Reacts to snap events from the wallpaper detail pager and keeps the host fragment's position in
 * step with the snapped item. When the snapped item is an ImageInfo, it shows the player view,
 * loads the image and its source as the title, and then either sets a label and hides the play
 * image for a selected item or prepares the player. Any other item hides the player and shows the
 * host's popup. A reset waits for the next global layout, then scrolls back to the stored position
 * and reloads that image.
 */
package app.ui.tabs.adapter

import android.view.View
import android.view.ViewTreeObserver
import app.image.model.ImageInfo
import app.camera.imageutil.StoreConfig
import app.strings.decode.StringDecoder
import app.text.TextDecoder
import app.wallpaper.imageinfo.SnapListener
import wallpaper.databinding.detail.WallpaperDetailBinding

class PlayerPageListener(private val host: WallpaperDetailFragment) : SnapListener {

    override fun onSnapped(index: Int, fromUser: Boolean) {
        StoreConfig.openStore().log(TextDecoder.decode(byteArrayOf(), 0) + index)
        host.position = index  // update position
        // host.items is indexed directly, so index must be within the list.
        if (host.items[index] is ImageInfo) {
            (host.binding as WallpaperDetailBinding).playerView.visibility = View.VISIBLE
            WallpaperDetailFragment.loadImage(host, index)
            (host.binding as WallpaperDetailBinding).titleView.text = (host.items[index] as ImageInfo).source
            if ((host.items[index] as ImageInfo).selected) {
                (host.binding as WallpaperDetailBinding).playerView.setLabel(
                    StringDecoder.decode(byteArrayOf(), 69)
                )
                (host.binding as WallpaperDetailBinding).playerView.playImgVisible = false
            } else {
                host.preparePlayer()
            }
        } else {
            (host.binding as WallpaperDetailBinding).playerView.visibility = View.INVISIBLE
            host.popup.show()
        }
    }

    override fun onSnapChanged(fromUser: Boolean, index: Int) {
        StoreConfig.openStore().log(TextDecoder.decode(byteArrayOf(), 11) + index)
    }

    override fun onSnapReset() {
        val key = StringDecoder.decode(byteArrayOf(), 128)
        StoreConfig.openStore().log(key)
        // The position is restored only when the stored position holds an ImageInfo.
        if (host.items[host.position] is ImageInfo) {
            (host.binding as WallpaperDetailBinding).recyclerView.viewTreeObserver
                .addOnGlobalLayoutListener(
                               object : ViewTreeObserver.OnGlobalLayoutListener {
                                   // This runs after the next layout pass, so the scroll and the
                                   // image load use the laid-out recycler view.
                                   override fun onGlobalLayout() {
                                       (host.binding as WallpaperDetailBinding).recyclerView
                                           .scrollToPosition(host.position)
                                       StoreConfig.openStore().log(
                                           TextDecoder.decode(byteArrayOf(), 202) + host.position
                                       )
                                       // The listener removes itself after one run, so later
                                       // layouts don't scroll the list back again.
                                       WallpaperDetailFragment.loadImage(host, host.position)
                                       (host.binding as WallpaperDetailBinding)
                                           .recyclerView
                                           .viewTreeObserver
                                           .removeOnGlobalLayoutListener(this)
                                   }
                               }
                )
        }
    }
}
