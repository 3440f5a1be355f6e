/*
 * Acts as a no-argument click handler: it logs an analytics event labelled by the current tab,
 * then sets indexData to 2.
 */
package app.cleanup.ui2

import app.analytics2.EventTracker
import app.common.util.text.codec.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class SelectAllAction(val owner: DocumentCleanFragment) :
    Function0<Unit> {
    override fun invoke() {
        val selectedIndex = owner.viewModel.selectedIndex
        val event: String = oOOOOoOO.oooOOo0o(byteArrayOf(), 143)
        // The event label depends on the selected tab
        val tag: String = when (selectedIndex) {
            2 -> StringDecoder.decode(byteArrayOf(), 211)
            4 -> oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
            else -> StringDecoder.decode(byteArrayOf(), 172)
        }
        EventTracker.trackEvent(event, tag)
        // Setting value notifies active observers at once and has to run on the main thread.
        owner.viewModel.indexData.value = 2
    }
}
