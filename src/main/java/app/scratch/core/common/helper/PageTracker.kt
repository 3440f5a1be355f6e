package app.scratch.core.common.helper

/** Reports the game's pages that the user opens, through the app's [app.common.stats.PageTracker]. */
object PageTracker {
    fun enter(page: AppPage) = app.common.stats.PageTracker.onPageStart(page.name.lowercase())
}
