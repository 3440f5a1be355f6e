package app.tabs

import app.session.model.AdEvent
import kotlin.jvm.internal.Lambda

object TabStateAction : Lambda<Unit>(1), Function1<AdEvent, Unit> {
    override fun invoke(
        event: AdEvent,
    ) {
        // Only the ordinal is read; the value is not used.
        event.ordinal
    }
}
