package app.cleanup.ui.model

/** The clean result still being handled, if any: a page's finish callback waits while one is pending. */
object ResultStore {
    var pending: Any? = null
}
