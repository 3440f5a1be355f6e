package com.photo.studio.common.tracking

/** Counts the item clicks of the picture lists. */
class ClickTracker {
    var clicks = 0
        private set

    fun onClick() {
        clicks++
    }

    companion object {
        @JvmStatic
        val instance = ClickTracker()
    }
}
