package app.shared.internal.util.collections.sorting

/** Compares two keys in their natural order, null first. */
fun <T : Comparable<*>> compareKeys(a: T?, b: T?): Int = compareValues(a, b)
