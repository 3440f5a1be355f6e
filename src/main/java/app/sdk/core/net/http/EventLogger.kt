package app.sdk.core.net.http

/** The envelope the app's JSON API answers in, around its data model: a result code, a message and the data. */
class EventLogger<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
