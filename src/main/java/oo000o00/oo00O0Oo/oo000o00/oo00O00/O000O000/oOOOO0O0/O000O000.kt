package oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** kotlinx.coroutines' MainScope() under the renamed library name the callers use. */
fun O000O000(): CoroutineScope = MainScope()
