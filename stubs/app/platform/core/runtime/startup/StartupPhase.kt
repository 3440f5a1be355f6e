// Stand-in for the ad-strategy SDK's startup phases (app.platform.core.runtime.startup), which no registry serves.
// Its channels in order: FIRST the mm channel, SECOND the ad channel, THIRD the mini-game (xyx), FOURTH the game.
package app.platform.core.runtime.startup

enum class StartupPhase {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
