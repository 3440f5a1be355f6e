package app.core.base.common.env

/**
 * Whether the app asks for its permissions only once (on unless the remote config turns it off).
 */
object EnvChecker {

    @Volatile
    var enabled = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
