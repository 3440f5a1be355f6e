package app.ui.page.route.model

/** Route destinations: a page [path] and the [payload] it opens with. */
object Routes {
    class Destination(val path: String, private val payload: String?) {
        fun payload(): String? = payload
    }
}
