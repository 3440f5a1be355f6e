package app.widget.theme.res.values.util

import android.content.Context

/** The theme's resources, as [app.common.core.ui.res.util.ThemeColors] resolves them. */
object ThemeUtils {
    /** The resource the theme gives [attr], 0 when it gives none. */
    fun resolveResourceId(context: Context, attr: Int): Int =
        app.common.core.ui.res.util.ThemeColors.resolveColor(context, attr)
}
