package app.core.common.result

/** One page of a list's load: its items (null when the load failed) and whether it starts the list anew. */
class LoadResult<T>(@JvmField val value: List<T>?, @JvmField val refresh: Boolean)
