// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO

import android.os.Handler
import android.os.Looper
import android.os.Message
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOooO.o0OO0o0O

/** The player's playback side: it takes the messages sent to it ([oooo0O0]) and keeps the media list it is given. */
class o00OO0oO {
    var mediaSources: List<oOo00o0O.O000O000> = emptyList()
        private set

    /** Whether it was released (message 7). */
    @Volatile
    var released = false

    /** The messages to the playback side: 17 sets its media list, 7 releases it. */
    val handler = Handler(Looper.getMainLooper()) { message ->
        val update = message.obj
        if (message.what == 17 && update is oOOOOoOO) mediaSources = update.holders
        if (message.what == 7) synchronized(this) {
            released = true
            (this as Object).notifyAll()
        }
        true
    }

    /** The thread that plays: the stand-in plays nothing, so it is never started. */
    val playbackThread = Thread("player playback")
    val releaseTimeoutMs = 500L
    val clock = Clock()

    @JvmField val oooo0O0 = Messages(handler)

    class Messages(private val handler: Handler) {
        fun O000O000(what: Int, obj: Any?): Message = handler.obtainMessage(what, obj)
    }

    class Clock {
        fun elapsedRealtime(): Long = android.os.SystemClock.elapsedRealtime()
    }

    /** A new media list, with its shuffle order and where to start. */
    class oOOOOoOO(
        val holders: List<oOo00o0O.O000O000>,
        val shuffleOrder: o0OO0o0O,
        val windowIndex: Int,
        val positionUs: Long,
        val extra: Any?
    )
}
