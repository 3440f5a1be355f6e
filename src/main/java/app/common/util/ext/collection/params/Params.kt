package app.common.util.ext.collection.params

/** The event parameters given as pairs, in their order. */
fun paramsOf(vararg pairs: Pair<String, String>): Map<String, String> = linkedMapOf(*pairs)
