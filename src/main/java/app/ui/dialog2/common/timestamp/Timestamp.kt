/*
 * Holds a wall-clock time in milliseconds, defaulting to creation time; reset restamps it.
 */
package app.ui.dialog2.common.timestamp

open class Timestamp(
    var timeMillis: Long = System.currentTimeMillis()
) {
    open fun reset() {
        timeMillis = System.currentTimeMillis()
    }
}
