package app.junk

import app.callback.MediaInfo
import app.jobs.executor.JunkExecutor

/** Cleans the junk files the junk page hands on, as the junk scan's executor deletes them. */
class JunkTaskDispatcher private constructor() {

    private val executor = JunkExecutor(JunkExecutor.Builder())

    /** Deletes [files] (of the junk [type]); answers how many went. */
    fun submit(type: Int, files: List<MediaInfo>): Int = files.count { JunkExecutor.deleteItem(executor, it) }

    companion object {
        private val instance by lazy { JunkTaskDispatcher() }

        fun default(): JunkTaskDispatcher = instance
    }
}
