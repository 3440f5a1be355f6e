/*
 * Holds an item's integer type, a mutable name and optional extra values.
 */
package app.cache.model2

data class ItemInfo(
    val type: Int,
    var name: String,
    var extras: List<Any>? = null
)
