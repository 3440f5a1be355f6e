package runtime.text

/** Kotlin's CharSequence.split under the name (and the default-argument mask) that the models call. */
object TextUtils2 {
    @Suppress("UNUSED_PARAMETER")
    fun split(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = ignoreCase, limit = limit)
}
