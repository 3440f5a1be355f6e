package com.kit.lib.base.ext.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Launches [block] in [context]; a failure of the block is logged instead of reaching the scope's handler. */
fun CoroutineScope.launchSafely(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context) {
        try {
            block()
        } catch (e: Exception) {
            Log.w("launchSafely", e)
        }
    }
