package app.animation

/** The player of a scene that [BaseSceneTask] reports for: none, or one of nine, each logged by its tag. */
enum class ChangeBgDialogTipsBinding {
    NONE,
    PLAYER_1,
    PLAYER_2,
    PLAYER_3,
    PLAYER_4,
    PLAYER_5,
    PLAYER_6,
    PLAYER_7,
    PLAYER_8,
    PLAYER_9;

    val tag: String get() = name
}
