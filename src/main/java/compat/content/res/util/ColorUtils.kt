/*
 * A static colour lookup that hands the resources, id and nullable theme to
 * ResourcesCompat.getColor.
 */
package compat.content.res.util

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

object ColorUtils {
    @JvmStatic
    fun getColor(resources: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, id, theme)
}
