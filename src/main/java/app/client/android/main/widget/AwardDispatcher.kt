package app.client.android.main.widget

import app.award.dialog2.AwardSource
import app.binding2.EventBroadcaster

/** Hands an earned award on as an app event named after its source. */
object AwardDispatcher {
    fun dispatch(source: AwardSource) = EventBroadcaster.broadcast(source.name)
}
