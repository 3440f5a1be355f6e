/*
 * Tracks an event under the launcher's current route key, then resumes the waiting coroutine with
 * the result as a Boolean.
 */
package ad.delay.control

import app.bridedex.EventTracker
import app.callback.BiCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import lib.strings.TextDecoder

class SessionResumeCallback<T, O>(
        @JvmField val outer: SceneLauncher,
        @JvmField val continuation: Continuation<Boolean>
) : BiCallback<T, O> {
    override fun bind(item: T, result: O) {
        // A non-Boolean result throws here, before any event is tracked.
        val res = result as Boolean
        EventTracker.trackWithParams(
                outer.fragment.viewModel.routeState.key,
                mapOf(TextDecoder.decode(byteArrayOf(), 60) to TextDecoder.decode(byteArrayOf(), 143))
        )
        continuation.resume(res)
    }
}
