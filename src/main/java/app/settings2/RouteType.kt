package app.settings2

/**
 * The kinds of page that a deep link's first path segment names ([path]). The code names none of them (deep links
 * name them by hidden strings), so none is known here.
 */
enum class RouteType(val path: String)
