package app.common.core.extensions.math.rounding

import kotlin.math.roundToInt

/** A size in pixels: the nearest whole number. */
fun Float.roundToPx(): Int = roundToInt()
