// Stand-in for the ad-strategy SDK's startup listener (app.platform.core.runtime.startup), which no registry serves.
package app.platform.core.runtime.startup

interface StartupStateListener {
    fun onStateChanged(phase: StartupPhase?, state: StartupState?)
}
