package common.logging.base.config.level.filter

/** Which log levels are written: a level is logged when it is at least [minLevel] (1 debug, 2 info, 3 warn, 4 error). */
object LogLevelFilter {
    @JvmStatic
    var minLevel: Int = 1

    @JvmStatic
    fun isLoggable(level: Int): Boolean = level >= minLevel
}
