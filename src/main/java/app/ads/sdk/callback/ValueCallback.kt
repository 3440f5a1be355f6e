/*
 * Names the shared single-value callback interface for the ads SDK package.
 */
package app.ads.sdk.callback

typealias ValueCallback<T> = app.callback.ValueCallback2<T>
