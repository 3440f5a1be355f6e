/*
 * Forwards to kotlinx.coroutines.delay, which suspends for timeMillis without blocking the thread.
 */
package app.runtime.core.async.support.timing

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
