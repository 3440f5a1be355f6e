/*
 * Watches an integer and, on values such as 4, 8 or 12, shows a banner through the fragment's
 * child fragment manager.
 */
package app.phrase.ui

import app.base.crypto.text.codec.StringDecoder
import app.ui.event.BannerLoader
import androidx.lifecycle.Observer

class PeriodicPromptObserver<T>(val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(t: Int?) {
        // Shown on every non-zero multiple of four
        if (t != 0 && t!! % 4 == 0) {
            // The callback wraps this observer, so the dialog can reach it.
            BannerLoader.show(
                group = StringDecoder.decode(byteArrayOf(), 24),
                fragmentManager = fragment.childFragmentManager,
                dialogCallback = PhraseDialogCallback(this),
            )
        }
    }
}
