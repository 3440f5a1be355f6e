/*
 * Suspends for two seconds, then passes the counter's value, read after the delay, to the
 * consumer.
 */
package app.splash.internal

import app.callback.ValueCallback2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun DelayedAcceptCoroutine(
    consumer: ValueCallback2<Any?>,
    counter: Ref.IntRef
) {
    delay(2000L)
    consumer.accept(counter.element)
}
