package app.common.text.span

/** A size figure followed by its unit, as one text. */
fun String.joinWith(other: String): String = this + other
