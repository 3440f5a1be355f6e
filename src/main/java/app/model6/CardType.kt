package app.model6

/** How a scene's card is laid out on its page. */
enum class CardType {
    DEFAULT, NORMAL, STANDARD, HIGHLIGHT, TYPE2, BANNER_DOUBLE, empty3
}
