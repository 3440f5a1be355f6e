/*
 * Resumes a suspended coroutine with the callback's result cast to Boolean, ignoring the item
 * argument.
 */
package ad.delay.control

import app.callback.BiCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback<T, O>(@JvmField val continuation: Continuation<Boolean>) : BiCallback<T, O> {
    override fun bind(item: T, result: O) {
        val resultData = result as Boolean
        continuation.resume(resultData)
    }
}
