package app.fetch.interceptor

/**
 * Formats a pair as key=value
 */
val PairFormatter = { pair: Pair<String, String> ->
    "${pair.first}=${pair.second}"
}
