package app.module.scene.callback

/** A check registered under its type, under the name the news page uses. */
typealias KeyedCallback = app.ui.binder.state.ViewState
