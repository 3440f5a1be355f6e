package app.core.main.landing.flow

/** The scene page view model factory under the name the network test page uses. */
typealias ScenesViewModelFactory = app.landing.flow.ViewModelFactory
