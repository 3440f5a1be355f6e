package app.common.ext.list

/** The ids of a comma-separated id string ("10,1,8"), skipping what is not a number. */
fun toIdList(ids: String): List<Int> = ids.split(',').mapNotNull { it.trim().toIntOrNull() }
