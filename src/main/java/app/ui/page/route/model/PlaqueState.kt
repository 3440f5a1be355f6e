package app.ui.page.route.model

import java.util.UUID

/** A plaque page's show state: [refresh] starts a new show, under a new [token]. */
class PlaqueState {
    var token: String = ""
        private set

    fun refresh() {
        token = UUID.randomUUID().toString()
    }
}
