package app.core.feature.dialog.routing.chain.impl

import adconfig.RemoteConfig.ConfigRule
import app.core.dialog.launch.routing.chain.impl.RouteRequest
import app.routing.impl.Chain

/** Resolves a dialog rule of a launcher type to its handler chain ([RouteRequest]). */
object ChainFactory {
    class Params(val rule: ConfigRule, val type: String)

    fun create(params: Params): Chain = RouteRequest.resolve(RouteRequest.Result(params.rule, params.type))
}
