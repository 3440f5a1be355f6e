/*
 * Lets this package use ValueCallback2 as ResultCallback, with the generic type unchanged.
 */
package app.route.common.callback

typealias ResultCallback<T> = app.callback.ValueCallback2<T>
