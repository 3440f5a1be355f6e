package app.util

import kotlin.math.abs

/**
 * Holds a value that is dropped once more than [maxAge] milliseconds passed since it was set; 0 never expires.
 */
open class ExpiringCache<T>(age: Long) {
    var value: T? = null
    var timestamp: Long = 0
    var maxAge: Long = 0L

    init {
        // Zero or negative ages are stored as 0, meaning never expire.
        maxAge = if (age <= 0) {
            0
        } else {
            age
        }
    }

    fun get(): T? {
        if (maxAge == 0L) {
            return this.value
        }
        // abs makes a clock set backwards also count toward age. Example: maxAge 1000, put at
        // 5000, get at 6001 returns null.
        if (abs(System.currentTimeMillis() - this.timestamp) > maxAge) {
            // Clearing here keeps later gets null until the next put.
            value = null
            return value
        }
        return value
    }

    fun put(value: T?) {
        this.value = value
        this.timestamp = System.currentTimeMillis()
    }
}
