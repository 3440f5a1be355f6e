package app.ad.open

import app.ads.view.Bundle2
import app.callback.BiCallback

/** Hands the states of an opener's task on to the opener. */
class OpenerCallbacks(private val opener: BaseLifecycleComponent) : BiCallback<Bundle2, String> {

    override fun bind(state: Bundle2, reason: String) = opener.applyState(state, reason)
}
