/*
 * Lets this package refer to ValueCallback2 as ValueCallback; both names denote one type.
 */
package adsdk.core.callback

typealias ValueCallback<T> = app.callback.ValueCallback2<T>
