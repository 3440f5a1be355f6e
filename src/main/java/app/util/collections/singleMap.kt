package app.util.collections

/** A map of the one pair, keys and values as text (as event parameters are sent). */
fun singleMap(pair: Pair<Any, Any>): Map<String, String> = mapOf(pair.first.toString() to pair.second.toString())
