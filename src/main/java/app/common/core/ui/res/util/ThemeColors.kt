package app.common.core.ui.res.util

import android.content.Context
import android.util.TypedValue

/** The theme's colours. */
object ThemeColors {
    /** The colour resource the theme gives [attr], 0 when it gives none. */
    fun resolveColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.resourceId
    }
}
