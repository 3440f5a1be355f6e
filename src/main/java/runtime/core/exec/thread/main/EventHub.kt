/*
 * Posts runnables to the main looper through a single Handler held by one lazily created shared
 * instance.
 */
package runtime.core.exec.thread.main

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
class EventHub private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        private val shared by lazy { EventHub() }

        @JvmStatic
        fun getInstance(): EventHub = shared
    }
}
