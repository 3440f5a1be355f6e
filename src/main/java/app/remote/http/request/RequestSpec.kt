package app.remote.http.request

/** One spec of an age change call: the age (or other target) the picture is composed to. */
class RequestSpec {
    var compose: Long = 0
}
