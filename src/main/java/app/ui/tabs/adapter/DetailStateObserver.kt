/*
 * Watches PlayerHandle updates and turns the handle's state ordinal into visibility changes on the
 * detail page's image view. For ordinals 0, 1, 3 and 4 it first records a message to the store
 * from StoreConfig.instance. Ordinal 0 shows the image, and ordinal 1 hides or shows it depending
 * on the fragment's flags. Ordinals 3 and 4 only record, and any other ordinal, such as 2, does
 * nothing.
 */
package app.ui.tabs.adapter

import android.view.View
import androidx.lifecycle.Observer
import app.camera.imageutil.StoreConfig
import app.common.text.codec.impl.core.StringDecoder
import app.player.listener.PlayerHandle
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class DetailStateObserver<T>(val params: InitParams) : Observer<T> {

    override fun onChanged(value: T) {
        // Any value that is not a PlayerHandle throws ClassCastException here.
        val playerHandle: PlayerHandle = value as PlayerHandle
        val player = playerHandle.state
        // Branches follow the state enum's declaration order, so reordering its constants changes
        // which branch runs.
        when (player.ordinal) {
            0 -> {
                val StoreConfig = StoreConfig.instance
                val openStore = StoreConfig.openStore()
                val message = oOOOOoOO.oooOOo0o(byteArrayOf(), 145)
                openStore.record(message)
                val image = params.imageView
                image.setVisibility(View.VISIBLE)
            }
            1 -> {
                val StoreConfig1 = StoreConfig.instance
                val openStore1 = StoreConfig1.openStore()
                val message1 = StringDecoder.decode(byteArrayOf(), 42)
                openStore1.record(message1)
                val familyEvent7 = params.detailFragment
                val viewModel = WallpaperDetailFragment.Companion
                // Fullscreen takes priority over loading; when neither flag is set, the image
                // keeps its current visibility.
                if (familyEvent7.isFullscreen) {
                    val image1 = params.imageView
                    image1.setVisibility(View.GONE)
                } else if (params.detailFragment.isLoading) {
                    val image = params.imageView
                    image.setVisibility(View.VISIBLE)
                }
            }
            3 -> {
                val StoreConfig2 = StoreConfig.instance
                val openStore2 = StoreConfig2.openStore()
                val message2 = oOOOOoOO.oooOOo0o(byteArrayOf(), 189)
                openStore2.record(message2)
            }
            4 -> {
                val StoreConfig3 = StoreConfig.instance
                val openStore3 = StoreConfig3.openStore()
                val message3 = oOOOOoOO.oooOOo0o(byteArrayOf(), 112)
                openStore3.record(message3)
            }
        }
    }
}
