package app.sdk.core.net.request.model

/** A JSON API answer model that a request names as its answer type; no caller reads its fields yet. */
class CallbackResult
