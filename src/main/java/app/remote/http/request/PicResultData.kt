package app.remote.http.request

/** The answer of a magic camera picture call: the made picture, in Base64. */
class PicResultData {
    private var result: String? = null

    fun result(): String? = result
}
