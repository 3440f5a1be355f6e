package app.ext.text.number.parse.format

/** The number this text shows, or null when it shows none. */
fun String.parseFloatValue(): Float? = trim().toFloatOrNull()
