package app.common.base.support.util.number

import kotlin.math.roundToInt

/** Turns a measured value (a ping time in ms) into the whole number the pages show. */
object NumberConverter {
    fun convert(value: Float): Int = value.roundToInt()
}
