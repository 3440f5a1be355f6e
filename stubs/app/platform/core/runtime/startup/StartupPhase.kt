// Stand-in for the ad-strategy SDK's startup phases (app.platform.core.runtime.startup), which no registry serves.
package app.platform.core.runtime.startup

enum class StartupPhase {
    FIRST,
    SECOND
}
