/*
 * Mutable counts of uses, hints and errors, stamped with creation time.
 */
package app.model.params

import java.util.Date

data class TimedState(
    val createdAt: Long = Date().time,
    val size: Int = 50,
    var usedCount: Int = 0,
    var hintCount: Int = 0,
    var errorCount: Int = 0
)
