package app.player.listener

/** The player's states under the name the player view uses. */
typealias PlayerState = PlayerSession
