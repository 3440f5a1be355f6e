/*
 * Suspends the coroutine for the given milliseconds without blocking its thread.
 */
package app.concurrent.core.internal.timing.support

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
