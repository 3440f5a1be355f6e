/*
 * Lets this package refer to app.sdk.core.net.http.Endpoint by its simple name.
 */
package app.image.remote.core.endpoint

typealias Endpoint = app.sdk.core.net.http.Endpoint
