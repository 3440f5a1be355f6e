package app.player.listener

/** The player's state event under the name the player view sends it by. */
typealias PlayerEvent = PlayerHandle
