package app.binding2

/** Reports an event of the app to its listeners ([EventBroadcaster]). */
object Reporter {
    fun report(event: String) = EventBroadcaster.broadcast(event)
}
