package app.core.viewmodel

/** The app's observable view model, under the name this package's callers use. */
typealias ObservableBase = app.common.ui.arch.model.core.observable.ObservableBase
