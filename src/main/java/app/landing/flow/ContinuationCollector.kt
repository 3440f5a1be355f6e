/*
 * Hands a Boolean? result from a callback to a suspended coroutine. Each value is logged and
 * turned into a ready flag. If the ad-loaded state is true, the flag is stored on the activity
 * instead of resuming; otherwise the continuation is resumed with it.
 */
package app.landing.flow

import app.common.lang.runtime.internal.RuntimeHelper
import app.callback.ValueCallback2
import app.shell.exec.TrafficLogger
import kotlin.coroutines.Continuation
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ContinuationCollector<T>(
    private val outerScope: ScenesActivityScope,
    private val continuation: Continuation<T>
) : ValueCallback2<Any?> {
    override fun accept(value: Any?) {
        // A null value passes the cast, but any non-Boolean value throws ClassCastException here.
        val canLoad = value as Boolean?
        TrafficLogger.info(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 29),
            oOOOOoOO.oooOOo0o(byteArrayOf(), 101) + canLoad
        )
        val scope = outerScope.activity
        val cont = continuation
        val ready = RuntimeHelper.resolveFlag(byteArrayOf(), 75, canLoad)
        val state = scope.viewModel.adLoadedLiveData.currentValue()
        if (state != null && state) {
            if (state) {
                // Keep the result until the activity can use it
                scope.loading = true
                scope.ready = ready
            }
        } else {
            // Runs when adLoadedLiveData holds null or false; the unchecked cast to T means the
            // awaiting caller receives whatever resolveFlag returned.
            cont.resumeWith(Result.success(ready as T))
        }
    }
}
