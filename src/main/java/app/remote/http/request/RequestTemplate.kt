package app.remote.http.request

/** The body of the magic camera's age change call: the picture, the change's type and its specs. */
class RequestTemplate {
    var img: String? = null
    var type: String? = null
    var specs: Array<RequestSpec>? = null
}
