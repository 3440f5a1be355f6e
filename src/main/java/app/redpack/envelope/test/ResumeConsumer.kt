/*
 * Passes a boolean callback result to a suspended coroutine, first logging a warning with the
 * value appended, then resuming the continuation with the same value.
 */
package app.redpack.envelope.test

import app.callback.ValueCallback
import app.shell.exec.TrafficLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import shared.text.codec.decoder.TextDecoder

class ResumeConsumer(val continuation: Continuation<Boolean>) : ValueCallback<Boolean> {
    override fun accept(value: Boolean) {
        TrafficLogger.logWarning(TextDecoder.decode(byteArrayOf(), 212), TextDecoder.decode(byteArrayOf(), 93) + value)
        continuation.resume(value)
    }
}
