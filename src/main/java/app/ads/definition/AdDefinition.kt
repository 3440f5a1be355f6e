package app.ads.definition

import app.ads.loader.Router
import app.ads.view.Bundle2
import app.sdk.core.ad.AdController
import app.session.model.TypedEntry

/** Which ad positions keep their loaded ads for reuse: those the router preloads (by name, type or path). */
object AdDefinition {

    const val CACHE_STATE = "cacheState"

    fun isEnabled(entry: TypedEntry): Boolean {
        val router = Router.instance
        return router.pageNames.contains(entry.name) || router.tags.contains(entry.type) ||
            router.paths.contains(entry.value)
    }

    /** Marks an SDK ad with the state it is kept in. */
    fun markParam(params: AdController, state: Bundle2) {
        params.putExtra(CACHE_STATE, state.ordinal)
    }
}
