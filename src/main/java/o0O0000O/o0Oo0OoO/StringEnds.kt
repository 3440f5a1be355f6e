package o0O0000O.o0Oo0OoO

/** kotlin.text's endsWith under the renamed library name the callers use. */
fun String.ooOoO0oo(suffix: String): Boolean = endsWith(suffix)
