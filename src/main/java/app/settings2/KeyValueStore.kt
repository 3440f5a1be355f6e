package app.settings2

/**
 * Deep-link paths and the routes they open; the app modules fill it at start.
 */
class KeyValueStore private constructor() {

    private val routes = HashMap<String, String>()

    fun put(path: String, route: String): KeyValueStore {
        synchronized(routes) { routes[path] = route }
        return this
    }

    /** Hands the route stored for [path] to [callback], or "" if there is none. */
    fun lookup(path: String, query: String?, callback: (String) -> Unit) {
        val route = synchronized(routes) { routes[path] } ?: ""
        callback(route)
    }

    companion object {
        private val holder by lazy { KeyValueStore() }

        @JvmStatic
        fun getInstance(): KeyValueStore = holder
    }
}
