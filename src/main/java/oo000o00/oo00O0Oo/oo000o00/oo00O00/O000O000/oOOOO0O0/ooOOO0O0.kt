package oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun <T> ooOOO0O0(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
