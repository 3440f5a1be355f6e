package app.base.core.common.ui.color

import androidx.core.content.ContextCompat
import app.base.di.AppComponentHolder

/** The colour of this colour resource. */
fun Int.getColor(): Int = ContextCompat.getColor(AppComponentHolder.baseAppComponent.context, this)
