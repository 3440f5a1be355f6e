package app.framework.sdk.support.log.vlog

import java.util.concurrent.locks.ReentrantReadWriteLock

/** The app's log: loggers by tag ([app.log.AbLogger]), the lock that guards the log files, and a hook run after they are dumped. */
object VLog {

    /** Held for writing while the log files are copied or closed. */
    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    /** Run once the log files have been dumped. */
    @JvmField
    var afterDump: Runnable? = null

    class Tagged(tag: String) : app.log.AbLogger.Logger(tag)

    @JvmStatic
    fun tagged(tag: String): Tagged = Tagged(tag)
}
