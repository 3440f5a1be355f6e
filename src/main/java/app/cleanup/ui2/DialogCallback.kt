/*
 * Logs an error event whose message depends on the view model's selected index, then writes 0x40
 * to the view model's indexData.
 */
package app.cleanup.ui2

import app.analytics2.EventTracker
import app.core.strings.codec.xor.impl.StringDecoder
import shared.strings.codec.text.StringCipher

class DialogCallback(val fragment: DocumentCleanFragment) : () -> Unit {

    override fun invoke() {
        val categoryId: Int = DocumentCleanFragment.getViewModel(fragment).selectedIndex

        // Indexes 2 and 4 have their own messages, and every other index uses the default.
        val message: String = when (categoryId) {
            2 -> StringDecoder.decode(byteArrayOf(), 211)
            4 -> StringCipher.decode(byteArrayOf(), 75)
            else -> StringDecoder.decode(byteArrayOf(), 172)
        }

        val categoryName: String = StringCipher.decode(byteArrayOf(), 90)

        EventTracker.trackError(categoryName, message)

        DocumentCleanFragment.getViewModel(fragment).indexData.value = 0x40
    }
}
