/*
 * Resumes a suspended coroutine with the Boolean passed to accept; a non-Boolean value throws
 * ClassCastException.
 */
package app.splash.internal

import app.callback.ValueCallback2
import kotlin.coroutines.Continuation

class ContinuationConsumer<T>(val continuation: Continuation<Any?>) : ValueCallback2<Any?> {
    override fun accept(value: Any?) {
        val bool = value as Boolean
        this.continuation.resumeWith(Result.success(bool))
    }
}
