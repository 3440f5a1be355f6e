/*
 * Immutable record holding a count, a title and subtitle, and a float ratio.
 */
package app.gallery.model2

data class ValueRecord(
    val count: Int,
    val title: String,
    val subtitle: String,
    val ratio: Float
)
