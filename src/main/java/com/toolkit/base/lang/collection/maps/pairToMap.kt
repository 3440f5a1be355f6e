package com.toolkit.base.lang.collection.maps

/** A one-entry map of [pair], under the package the background editor imports it from. */
fun <K, V> pairToMap(pair: Pair<K, V>): Map<K, V> = app.common.util.pairToMap(pair)
