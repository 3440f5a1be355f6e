package app.common.stats

import app.event.EventTracker

/** Reports the pages the user opens (and leaves) as events named by the page. */
object PageTracker {
    @JvmStatic
    fun track(page: String, leaving: Boolean) = EventTracker.onEvent(page, mapOf("leaving" to leaving.toString()))

    /** The page [page] is opened. */
    @JvmStatic
    fun onPageStart(page: String) = track(page, false)
}
