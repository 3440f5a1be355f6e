/*
 * Reacts to ad events by enum position: ordinal 3 shows a toast and broadcasts one value, ordinal
 * 4 broadcasts another, and other events are ignored.
 */
package app.award.dialog

import app.session.model.AdEvent
import app.storage.AppHelper
import app.binding2.EventBroadcaster

class ActionStateFunction(val actionType: GiftBigDialog): Function1<AdEvent, Unit>{

    override fun invoke(event: AdEvent) {

        // 按广告事件的序号分支
        when (event.ordinal) {
            // Ordinals follow AdEvent's declaration order, so reordering its constants changes
            // which branch runs.
            3 -> {
                AppHelper.showToast()
                EventBroadcaster.broadcast(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 60)
                )
            }
            4 -> {
                EventBroadcaster.broadcast(
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 112)
                )
            }
        }
    }
}
