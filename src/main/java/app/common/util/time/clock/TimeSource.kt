package app.common.util.time.clock

/** The wall clock, in milliseconds. */
class TimeSource private constructor() {

    fun now(): Long = System.currentTimeMillis()

    companion object {
        val instance = TimeSource()
    }
}
