package app.util.comparison

/** Compares two sort keys, a missing key first. */
fun <T : Comparable<T>> compareByKey(a: T?, b: T?): Int = compareValues(a, b)
