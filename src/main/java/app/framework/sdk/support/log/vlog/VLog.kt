package app.framework.sdk.support.log.vlog

import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The SDK's log: tagged loggers that write through the app's log ([app.log.AbLogger]). Writers of the log files
 * take [IMPL_LOCK]'s read lock, a dump of the files its write lock; [afterDump] runs once a dump is done (it starts
 * the file log again).
 */
object VLog {

    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    @JvmField
    var afterDump: Runnable? = null

    class Tagged(tag: String) : app.log.AbLogger.Logger(tag)

    @JvmStatic
    fun tagged(tag: String): Tagged = Tagged(tag)
}
