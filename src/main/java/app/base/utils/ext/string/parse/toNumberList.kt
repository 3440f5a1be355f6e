package app.base.utils.ext.string.parse

/** The numbers of a comma-separated list, the parts that are not numbers left out. */
fun String.toNumberList(): List<Long> = split(',').mapNotNull { it.trim().toLongOrNull() }
