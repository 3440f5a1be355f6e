/*
 * Immutable record pairing an optional key and value with a timestamp, label and source.
 */
package app.gallery.model2

data class ConfigEntry(
    val key: String?,
    val value: String?,
    val timestamp: Long,
    val label: String,
    val source: String
)
