/*
 * Bridges a boolean callback into a suspended coroutine: it logs a warning whose message ends with
 * the received value, then resumes the waiting continuation with that value.
 */
package app.redpack.envelope.test

import app.callback.ValueCallback
import app.shell.exec.TrafficLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import shared.text.codec.decoder.TextDecoder

class LogAndResumeConsumer(val continuation: Continuation<Boolean>) : ValueCallback<Boolean> {
    override fun accept(value: Boolean) {
        TrafficLogger.logWarning(TextDecoder.decode(byteArrayOf(), 155), TextDecoder.decode(byteArrayOf(), 184) + value)
        continuation.resume(value)
    }
}
