package app.callback

import com.feature.scenes.page.viewmodel.callback.resume.ContinuationCallback
import kotlin.coroutines.Continuation

/** A callback that resumes [continuation] with its answer, as the scene screens' steps make it. */
fun ValueCallback2(continuation: Continuation<Boolean>): ValueCallback2<Boolean> = ContinuationCallback(continuation)
