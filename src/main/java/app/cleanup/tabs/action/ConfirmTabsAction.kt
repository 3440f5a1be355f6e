/*
 * Callback that takes a confirmation flag. It first logs the request item's id together with the
 * flag. On true it uploads the owner's request with the owner's context and callback. On false it
 * reports false to that callback directly.
 */
package app.cleanup.tabs.action

import app.cache.core.logging.event.EventLogger
import app.util.text.codec.StringDecoder

class ConfirmTabsAction(
    val owner: ConfirmCaptures
) : Function1<Boolean, Unit> {

    override fun invoke(confirmed: Boolean) {
        EventLogger.logError(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 139),
            StringDecoder.decode(byteArrayOf(), 172) +
                owner.request.item.id +
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 49) +
                confirmed
        )
        if (confirmed) {
            owner.uploader.upload(
                owner.context,
                owner.request,
                owner.callback
            )
        } else {
            owner.callback.accept(false)
        }
    }
}
