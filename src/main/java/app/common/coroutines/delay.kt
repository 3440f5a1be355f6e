/*
 * Suspends the caller for timeMillis through kotlinx.coroutines.delay, under this package's name.
 */
package app.common.coroutines

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
