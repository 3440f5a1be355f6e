package app.helper

import ads.cpu.content.sdk.adapter.ActivityUtils
import base.state.StateHolder

/** The app's content-SDK state: whether its start succeeded ([ActivityUtils.initState]). */
object AppState {
    val initialized: StateHolder<Boolean>
        get() = ActivityUtils.initState
}
