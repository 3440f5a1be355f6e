package app.common.lib.core.base.state

/** A picture source's answer (its data, and whether it has one) under the name the result page reads. */
typealias ResultState<T> = app.base.core.common.framework.callback.ImageCallback<T>
