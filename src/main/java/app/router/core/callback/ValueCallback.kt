/*
 * Lets this package use ValueCallback2 as ValueCallback, with the generic type unchanged.
 */
package app.router.core.callback

typealias ValueCallback<T> = app.callback.ValueCallback2<T>
