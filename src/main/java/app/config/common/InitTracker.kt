package app.config.common

import android.util.Log

/** Notes each startup step by name, in the order that they ran. */
object InitTracker {

    val steps: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    fun record(step: String) {
        steps.add(step)
        Log.i("InitTracker", step)
    }
}
