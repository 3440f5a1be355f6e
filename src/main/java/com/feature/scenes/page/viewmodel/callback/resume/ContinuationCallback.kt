package com.feature.scenes.page.viewmodel.callback.resume

import app.callback.ValueCallback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** A step's callback: the step's run goes on with the first answer it gets. */
class ContinuationCallback(private val continuation: Continuation<Boolean>) : ValueCallback2<Boolean> {
    private var answered = false

    override fun accept(value: Boolean) {
        if (answered) return
        answered = true
        continuation.resume(value)
    }
}
