/*
 * Names ValueCallback2 as ResultCallback here; both denote one type.
 */
package app.main.common.callback

typealias ResultCallback<T> = app.callback.ValueCallback2<T>
