package app.sdk.core.net.http

/** Where the app's JSON API requests go: the base address and the path under it. */
class Endpoint(val path: String, val base: String)
