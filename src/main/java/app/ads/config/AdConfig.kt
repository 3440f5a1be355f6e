package app.ads.config

import app.ui.page.route.model.PlaqueState

/** A page's plaque-ad settings: the page name its events are reported under, and its show state. */
class AdConfig(val pageName: String) {
    fun createState(): Any = PlaqueState()
}
