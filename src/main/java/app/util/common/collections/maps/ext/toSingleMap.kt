package app.util.common.collections.maps.ext

/** A map holding the one entry [pair]. */
fun <K, V> toSingleMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
