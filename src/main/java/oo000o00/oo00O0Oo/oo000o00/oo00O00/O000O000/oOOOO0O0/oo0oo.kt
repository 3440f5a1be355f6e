package oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0

suspend fun oo0oo(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
