/*
 * Handles the use-button callback by opening a store entry and broadcasting a decoded event. After
 * a 500 ms pause in the fragment's lifecycle scope, it submits a success dialog to the gift dialog
 * host with a no-op result callback.
 */
package app.ui.tabs.adapter

import androidx.lifecycle.lifecycleScope
import app.binding2.EventBroadcaster
import app.camera.imageutil.StoreConfig
import app.strings.StringDecoder
import app.ui.dialog.WallpaperAdSettingSuccessDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.strings.TextDecoder
import sdk.base.cur.Callbacks

class UseButtonClickHandler(val fragment: WallpaperDetailFragment) : Callbacks.Listener {
    override fun handleBtnTextIsUse() {
        StoreConfig.openStore().open(StringDecoder.decode(arrayOf<Byte>().toByteArray(), 232))
        EventBroadcaster.broadcast(TextDecoder.decode(arrayOf<Byte>().toByteArray(), 141))
        fragment.lifecycleScope.launch {
            // If the fragment's lifecycle is destroyed during this wait, the coroutine is
            // cancelled and no dialog is submitted.
            delay(500L)
            fragment.giftDialogHost.value.submitRequest(
                WallpaperAdSettingSuccessDialog(),
                fragment.parentFragmentManager,
                StringDecoder.decode(arrayOf<Byte>().toByteArray(), 243),
                NoOpIntCallback
            )
        }
    }

    object NoOpIntCallback : (Int) -> Unit {
        override fun invoke(p0: Int) { /* No-op */
        }
    }
}
