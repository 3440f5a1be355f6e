package app.lib.common.track.param.util

/**
 * Event parameters from key-value pairs.
 */
object ParamMaps {

    @JvmStatic
    fun of(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)
}
