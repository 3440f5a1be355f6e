package app.media.core.net.api.model

/** The body of the swap gender call: the picture's specs, the gender to turn it into and the call's path. */
class RequestBuilder {
    private var params: Array<Bundle2>? = null
    private var gender: String? = null
    var requestPath: String? = null

    fun addParam(params: Array<Bundle2>) {
        this.params = params
    }

    fun setGender(gender: String) {
        this.gender = gender
    }
}
