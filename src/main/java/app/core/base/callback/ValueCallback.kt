/*
 * Exposes ValueCallback2 as this package's ValueCallback, with the same type parameter.
 */
package app.core.base.callback

typealias ValueCallback<T> = app.callback.ValueCallback2<T>
