/*
 * Resumes a suspended coroutine with true when invoked, ignoring the Int it receives.
 */
package app.base.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback(private val activity: Continuation<Boolean>) : (Int) -> Unit {
    override fun invoke(t: Int) {
        activity.resume(true)
    }

}
