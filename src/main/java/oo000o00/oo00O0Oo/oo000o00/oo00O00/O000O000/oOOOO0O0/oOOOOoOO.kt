package oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

fun oOOOOoOO(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
