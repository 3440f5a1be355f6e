/*
 * Controls a task's lifecycle through starting, pausing, resuming and stopping.
 */
package app.cache.callback

interface TaskHandler {
    fun begin()

    fun pause()

    fun resume()

    fun stop()
}
