/*
 * Callback owned by a VideoCleanFragment that logs through EventTracker.trackUserAction, not
 * trackError, with a label chosen from selectedIndex, then stores 1 in indexData.
 */
package app.cleanup.ui2

import app.analytics2.EventTracker
import app.util.text.codec.impl.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class SetState1AltTask(val owner: VideoCleanFragment) : Function0<Unit> {
    // Reports the current state, then switches the view model to state 1
    override fun invoke() {
        EventTracker.trackUserAction(
            StringDecoder.decode(byteArrayOf(), 145), when (owner.viewModel.selectedIndex) {
                2 -> StringDecoder.decode(byteArrayOf(), 211)
                4 -> oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                else -> StringDecoder.decode(byteArrayOf(), 172)
            })
        owner.viewModel.indexData.value = 1
    }
}
