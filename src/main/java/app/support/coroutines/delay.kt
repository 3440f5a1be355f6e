/*
 * Suspends the calling coroutine for timeMillis by handing on to kotlinx.coroutines' delay.
 */
package app.support.coroutines

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
