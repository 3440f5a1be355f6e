/*
 * Only a dialog result of -1 opens the share dialog on the fragment's child fragment manager,
 * chaining a tab-switch task as its callback.
 */
package app.ui.tabs.adapter

import app.share.ui.ShareDialogLauncher
import lib.strings.TextDecoder

class DialogResultHandler(val fragment: WallpaperDetailFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (p1 == -1) {
            ShareDialogLauncher.showShareDialog(
                TextDecoder.decode(arrayOf<Byte>().toByteArray(), 148),
                fragment.childFragmentManager,
                callback = StateChangeCallback(SwitchTabTask(this))
            )
        }
    }
}
