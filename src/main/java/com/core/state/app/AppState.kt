package com.core.state.app

import lib.state.StateHolder

/** App-wide state that startup modules watch; [ready] turns true once the app may start its own work. */
object AppState {
    val ready = StateHolder<Boolean>()
}
