package app.core.main.scenes.shared

/** The scene page view model factory under the name the junk scene page uses. */
typealias ScenesViewModelFactory = app.landing.flow.ViewModelFactory
