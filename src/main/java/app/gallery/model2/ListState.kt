/*
 * Immutable snapshot of a possibly null list of config entries and an expanded flag.
 */
package app.gallery.model2

data class ListState(
    val items: List<ConfigEntry>?,
    val expanded: Boolean
)
