package app.model6

/** Which feed a landing page shows under a scene's header and content cards. */
enum class CardListener {
    PRIMARY, SECONDARY, FALLBACK
}
