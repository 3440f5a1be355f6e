package o0O0000O.o0Oo0OoO

/** kotlin.text's toLongOrNull under the renamed library name the callers use (null for a missing text). */
fun String?.ooOo000o(): Long? = this?.toLongOrNull()
