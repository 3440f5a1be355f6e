package app.ui.dialog

import app.session.model.AdEvent

object ActionEnumMapper : Function1<AdEvent, Unit> {
    override fun invoke(p1: AdEvent) {
        // The event is only read; no action is taken for it.
        p1.ordinal
    }


}
