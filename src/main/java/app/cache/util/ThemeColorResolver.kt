/*
 * Finds the drawable resource behind the theme's colorPrimary, returning a resource ID, not a
 * color value.
 */
package app.cache.util

import android.content.Context
import android.util.TypedValue
import app.cache.R

fun resolveColorPrimary(context: Context): Int {
    val attr = R.attr.colorPrimary
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    val resourceId = typedValue.resourceId
    // A zero ID, from an unset or literal non-reference attribute, falls back to the app's
    // colorPrimary resource.
    return if (resourceId == 0) R.color.colorPrimary else resourceId
}
