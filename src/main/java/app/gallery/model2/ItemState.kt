/*
 * Tracks one nullable entry with its loading and ready states.
 */
package app.gallery.model2

data class ItemState(
    val item: ConfigEntry?,
    val loading: Boolean,
    val ready: Boolean
)
