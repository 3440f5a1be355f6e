// Stand-in for the video player library (an ExoPlayer 2 build, here under plain names, which no registry serves):
// the pieces the player's lifecycle listener (app.player.listener.PlayerStateListener) calls; it plays nothing.
package app.media.player.core

/** The player library's registered modules: the stand-in registers none. */
object LibraryInfo {
    val modules = HashSet<String>()

    val modulesText: String
        get() = modules.joinToString(", ")
}
