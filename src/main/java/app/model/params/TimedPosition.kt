/*
 * Mutable grid row and column, stamped with creation time in milliseconds.
 */
package app.model.params

data class  TimedPosition(
    var row:Int=0,
    var column:Int=0,
    var timestamp: Long = System.currentTimeMillis()
)
