package app.common.base.support.util.number

/** Turns a number read as text into a whole number: the nearest one. */
object NumberConverter {

    fun convert(value: Float): Int = Math.round(value)
}
