package app.main.core.award.dialog

/** Which award dialog a helper shows after an answer: none, the red packet, or the gold award. */
enum class Mode {
    DEFAULT,
    RED_PACKET,
    GOLD
}
