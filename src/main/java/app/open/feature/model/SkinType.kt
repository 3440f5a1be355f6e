package app.open.feature.model

/** The app's skins by their stored id; an unset id counts as the first. */
enum class SkinType(val id: Int) {
    FIRST(1), SECOND(2), THIRD(3), FOURTH(4), FIFTH(5), SIXTH(6), SEVENTH(7), EIGHTH(8), NINTH(9), TENTH(10)
}
