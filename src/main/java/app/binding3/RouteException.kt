package app.binding3

/**
 * Runtime exception carrying an error code
 */
open class RouteException(@JvmField val code: Int, message: String) : RuntimeException(message)
