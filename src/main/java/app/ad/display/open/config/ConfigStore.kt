package app.ad.display.open.config

import app.ads.definition.AdDefinition
import app.session.model.TypedEntry

object ConfigStore {

    /** Whether the position keeps its ads, so that the app shows the kept ad's view itself. */
    fun isEnabled(entry: TypedEntry): Boolean = AdDefinition.isEnabled(entry)
}
