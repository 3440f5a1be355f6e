package app.common.util

/** A one-entry map of [pair]. */
fun <K, V> pairToMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
