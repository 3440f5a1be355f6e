package app.screen.factory

import app.router.core.tooltip.Binding
import app.session.model.AdEvent

/** The event that an ad result carries. */
internal val Binding<*>.type: AdEvent
    get() = owner
