package app.model6

/** The scene a scene page was opened for (its type, the types it offers next, its title, line and ad unit). */
typealias Checks = TypedItem
