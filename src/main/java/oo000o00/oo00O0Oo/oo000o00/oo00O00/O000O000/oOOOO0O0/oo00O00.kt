package oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** SupervisorJob under the renamed library name the callers use. */
fun oo00O00(): CompletableJob = SupervisorJob()
