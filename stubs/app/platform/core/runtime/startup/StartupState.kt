// Stand-in for the ad-strategy SDK's startup results (app.platform.core.runtime.startup), which no registry serves.
package app.platform.core.runtime.startup

enum class StartupState {
    SUCCESS,
    FAILURE
}
