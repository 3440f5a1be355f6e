package oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0

fun <T> oOooO0oO(initializer: () -> T): Lazy<T> = lazy(initializer)
