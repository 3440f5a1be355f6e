package app.ui.util.keys

/** The cache key of a route payload: the payload's text, trimmed; none gives an empty key. */
object KeyFormatter {
    fun format(payload: String?): String = payload?.trim().orEmpty()
}
