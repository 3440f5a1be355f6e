/*
 * Holds a path, integer flags and a name, all mutable.
 */
package com.lorvono.api.net.model

class CleanItem(
    var path: String? = null,
    var flags: Int = 0,
    var name: String? = null
) {
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
