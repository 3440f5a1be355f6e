package app.sdk.core.net.request.model

/** A JSON API answer model that a request names as its answer type: the made picture, in Base64. */
class AppRemovePopupScenes {
    var value: String? = null
}
