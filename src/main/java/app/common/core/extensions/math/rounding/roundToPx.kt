package app.common.core.extensions.math.rounding

import kotlin.math.roundToInt

/** A measure in whole pixels, rounded to the nearest. */
fun Float.roundToPx(): Int = roundToInt()
