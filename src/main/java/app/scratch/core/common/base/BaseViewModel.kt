package app.scratch.core.common.base

/** The base of the scratch game's view models: the app's [app.base.mvvm.EventViewModel]. */
typealias BaseViewModel = app.base.mvvm.EventViewModel
