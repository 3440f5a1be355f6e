/*
 * Holds one shared nullable MediaPlayer, null until something assigns it.
 */
package app.animation

import android.media.MediaPlayer

object PlayerHolder {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
}
