package app.common.util.text.parse.number

/** Reads numbers from text. */
object NumberParser {
    /** The number [value] spells, or null when it spells none. */
    fun toFloatOrNull(value: String?): Float? = value?.trim()?.toFloatOrNull()
}
