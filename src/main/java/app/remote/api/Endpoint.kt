package app.remote.api

/** The API endpoint under the name the remote-API holders use. */
typealias Endpoint = app.sdk.core.net.http.Endpoint
