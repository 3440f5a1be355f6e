package app.core.scenes.screen.flow

/** The scene page view model factory under the name the security check page uses. */
typealias ScenesViewModelFactory = app.landing.flow.ViewModelFactory
