package app.base.core.util.collection.maps

object MapUtils {
    /** A map of the one given entry. */
    fun pairToMap(pair: Pair<String, String>): Map<String, String> = mapOf(pair)
}
