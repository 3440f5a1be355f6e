package app.base.core.net.request

/** An event that a page reports to the app's server: the server's [path] and the event's [name]. */
class EventRequest(val path: String, val name: String)
