package app.lib.scenes.model

/** A group of the junk detail list. */
typealias Bundle2 = app.model6.Bundle2
