/*
 * Handles are cached per tag and shared among callers. Each level method forwards to
 * Logger.instance.write with its Android log priority and no throwable.
 */
package app.data.store.kv.registry.impl

import android.util.Log
import app.log.core.Logger

/**
 * Log handles by tag; each writes to the app's [Logger].
 */
object Registry {

    /**
     * Guarded by its own lock in of. The map never shrinks, so each distinct tag's handle is kept
     * for the life of the process.
     */
    private val handles = HashMap<String, Handle>()

    @JvmStatic
    fun of(tag: String): Handle = synchronized(handles) { handles.getOrPut(tag) { Handle(tag) } }

    class Handle(val tag: String) {
        fun mark(message: String) = write(Log.VERBOSE, message)

        fun debug(message: String) = write(Log.DEBUG, message)

        fun info(message: String) = write(Log.INFO, message)

        fun warn(message: String) = write(Log.WARN, message)

        /**
         * show logs at INFO, the same level as info.
         */
        fun show(message: String) = write(Log.INFO, message)

        private fun write(priority: Int, message: String) = Logger.instance.write(priority, tag, message, null)
    }
}
