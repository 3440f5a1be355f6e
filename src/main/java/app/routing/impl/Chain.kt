package app.routing.impl

import adconfig.RemoteConfig

/** A dialog rule's handler: it makes the rule's dialog, handing the rule on to the callback given. */
interface Chain {
    fun <T> proceed(request: RemoteConfig.ConfigRule, callback: Any?): T
}
