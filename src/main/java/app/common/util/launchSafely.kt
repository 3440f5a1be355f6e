package app.common.util

import com.kit.lib.base.ext.coroutine.launchSafely
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** [com.kit.lib.base.ext.coroutine.launchSafely] for callers that pass the scope. */
fun launchSafely(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = scope.launchSafely(context, block)
