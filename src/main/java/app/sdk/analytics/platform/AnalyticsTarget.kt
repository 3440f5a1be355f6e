package app.sdk.analytics.platform

import app.binding2.EventBroadcaster
import app.binding3.RouteListener

/** Where an event is logged: [MAIN] is the app's broadcaster, which hands it to every registered listener. */
object AnalyticsTarget {
    val MAIN: RouteListener get() = EventBroadcaster
}
