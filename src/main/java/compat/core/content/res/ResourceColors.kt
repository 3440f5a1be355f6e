package compat.core.content.res

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** A colour of the resources, on every API level. */
object ResourceColors {
    fun getColor(resources: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, id, theme)
}
