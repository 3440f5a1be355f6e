// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oo000o0O

import android.media.AudioAttributes
import android.media.AudioManager

object ooOOo0Oo {
    fun oOOOOoOO(first: Any?, second: Any?): Boolean = first == second

    /** The audio stream that plays sound of the given audio usage. */
    fun o0O0000O(usage: Int): Int = when (usage) {
        AudioAttributes.USAGE_VOICE_COMMUNICATION -> AudioManager.STREAM_VOICE_CALL
        AudioAttributes.USAGE_ALARM -> AudioManager.STREAM_ALARM
        AudioAttributes.USAGE_NOTIFICATION_RINGTONE -> AudioManager.STREAM_RING
        AudioAttributes.USAGE_NOTIFICATION -> AudioManager.STREAM_NOTIFICATION
        else -> AudioManager.STREAM_MUSIC
    }
}
