package app.event

import app.binding2.EventBroadcaster
import app.binding3.RouteListener

/**
 * Reports the app's analytics events (a name and its parameters) to the app's event sink,
 * [EventBroadcaster]; it is itself a [RouteListener], so callers can hand it on as the sink.
 */
object EventTracker : RouteListener {

    /** Parameter under which the source set by [setSource] is sent with the events that follow. */
    const val SOURCE = "source"

    @Volatile
    private var source: String? = null

    /** The tracker as a sink, for calls that take one. */
    @JvmField
    val DEFAULT: RouteListener = this

    /** Sets where the next events come from; it is sent with each of them. */
    @JvmStatic
    fun setSource(source: String?) {
        this.source = source
    }

    override fun onEvent(path: String, params: Map<String, String>) {
        val from = source
        EventBroadcaster.onEvent(path, if (from == null || SOURCE in params) params else params + (SOURCE to from))
    }

    override fun onError(message: String) = EventBroadcaster.onError(message)

    @JvmStatic fun onEvent(event: String) = onEvent(event, emptyMap())

    @JvmStatic fun track(event: String) = onEvent(event)
    @JvmStatic fun tryAutoTrack(event: String) = onEvent(event)

    @JvmStatic fun log(event: String) = onEvent(event)

    @JvmStatic fun report(event: String) = onEvent(event)
    @JvmStatic fun report(event: String, params: Map<String, String>) = onEvent(event, params)
}
