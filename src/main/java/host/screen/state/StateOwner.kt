package host.screen.state

/** Something with a screen state that can be put back to idle. */
interface StateOwner {
    var state: State

    enum class State {
        IDLE
    }
}
