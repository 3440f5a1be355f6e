package app.core.dialog.launch.routing.chain.impl

import adconfig.RemoteConfig.ConfigRule
import app.core.dialog.launch.handler.DialogInterceptor
import app.routing.impl.Chain

/** Resolves a dialog rule to its handler chain; a rule that is not matched makes no dialog. */
object RouteRequest {
    class Result(val rule: ConfigRule, val type: String, val matched: Boolean = true)

    fun resolve(result: Result): Chain = object : Chain {
        @Suppress("UNCHECKED_CAST")
        override fun <T> proceed(request: ConfigRule, callback: Any?): T {
            val dialog = if (result.matched) (callback as? DialogInterceptor)?.intercept(request) else null
            return dialog as T
        }
    }
}
