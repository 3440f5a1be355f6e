package app.shared.common.ext.delegate.lazyinit

fun <T> lazyInstance(initializer: () -> T): Lazy<T> = app.util.createLazy(initializer)
