/*
 * Resumes the held coroutine with the value it receives. That value must be a Boolean, or the cast
 * throws ClassCastException.
 */
package app.splash.internal

import app.callback.ValueCallback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResumer<T>(
    val continuation: Continuation<Boolean>
) : ValueCallback2<Any?> {

    override fun accept(o: Any?) {
        val hasNext = o as Boolean
        continuation.resume(hasNext)
    }
}
