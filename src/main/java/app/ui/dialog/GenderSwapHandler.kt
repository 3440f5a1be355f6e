package app.ui.dialog

import app.session.model.AdEvent

object GenderSwapHandler : (AdEvent) -> Unit {
    override fun invoke(event: AdEvent) {
        // No event needs any handling here.
        event.ordinal
    }

}
