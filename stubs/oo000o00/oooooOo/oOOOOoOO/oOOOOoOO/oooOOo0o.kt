// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO

/** Time units: [oOOOOoOO] turns milliseconds into microseconds, keeping the "unset" time as it is. */
object oooOOo0o {
    private const val TIME_UNSET = -9223372036854775807L

    fun oOOOOoOO(timeMs: Long): Long = if (timeMs == TIME_UNSET) timeMs else timeMs * 1000
}
