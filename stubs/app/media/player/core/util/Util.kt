// Stand-in for the video player library (an ExoPlayer 2 build, here under plain names, which no registry serves):
// the pieces the player's lifecycle listener (app.player.listener.PlayerStateListener) calls; it plays nothing.
package app.media.player.core.util

import android.os.Build

object Util {
    val sdkInt: Int = Build.VERSION.SDK_INT

    /** The device, model, maker and SDK level, as the player's log names them. */
    val deviceInfo: String = "${Build.DEVICE}, ${Build.MODEL}, ${Build.MANUFACTURER}, ${Build.VERSION.SDK_INT}"
}
