package com.framework.lib.base.core.result

/** A result with its code, message and value: the app's own [app.callback.Result] under the name the gallery's view model uses. */
typealias ResultHolder<T> = app.callback.Result<T>
