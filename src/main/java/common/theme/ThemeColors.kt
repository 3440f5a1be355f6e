package common.theme

import android.content.Context
import androidx.core.content.ContextCompat
import app.cache.util.resolveColorPrimary

/** The colours of the app's theme. */
object ThemeColors {
    /** The theme's primary colour. */
    fun resolveNormalColor(context: Context): Int = ContextCompat.getColor(context, resolveColorPrimary(context))
}
