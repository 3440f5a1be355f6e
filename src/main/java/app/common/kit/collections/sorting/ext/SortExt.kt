package app.common.kit.collections.sorting.ext

/** Sorts the list in place by [comparator]. */
fun <T> MutableList<T>.sortWithComparator(comparator: Comparator<in T>) = sortWith(comparator)
