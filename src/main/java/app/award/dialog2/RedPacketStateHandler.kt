/*
 * Reacts to a state value by its ordinal: ordinals 1 and 6 each broadcast a different error event
 * through EventBroadcaster.
 */
package app.award.dialog2

import kotlin.jvm.internal.Lambda
import com.app.lib.common.widget.ChangeBgDialogTipsBinding
import app.binding2.EventBroadcaster

object RedPacketStateHandler : Lambda<Unit>(1), Function1<ChangeBgDialogTipsBinding, Unit> {

    override fun invoke(state: ChangeBgDialogTipsBinding) {
        // Any other ordinal matches no branch of the when, so nothing is broadcast.
        when (state.ordinal) {
            1 -> {
                EventBroadcaster.broadcastError(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 79))
            }
            6 -> {
                EventBroadcaster.broadcastError(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 142))
            }
        }
    }
}
