package com.app.core.result

/** A callback that takes one result, under the name this package's callers use. */
typealias Callback<T> = app.callback.ValueCallback2<T>
