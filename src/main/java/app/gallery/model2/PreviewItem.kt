/*
 * Describes a labeled preview with a URL and icon, where selected is mutable and defaults to true.
 */
package app.gallery.model2

import android.graphics.drawable.Drawable

data class PreviewItem(
    val label: String,
    val url: String,
    val icon: Drawable,
    var selected: Boolean = true
)
