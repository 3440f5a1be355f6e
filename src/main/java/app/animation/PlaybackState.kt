package app.animation

/** The state of a scene that [BaseSceneTask] reports: none yet, then the three states it dispatches an action for. */
enum class PlaybackState {
    NONE,
    SHOWN,
    CLICKED,
    CLOSED,
}
