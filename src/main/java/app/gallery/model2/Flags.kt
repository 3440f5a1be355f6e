/*
 * Holds a pair of enabled and visible switches as one value.
 */
package app.gallery.model2

data class Flags(
    val enabled: Boolean,
    val visible: Boolean
)
