/*
 * Suspends the caller for timeMillis by handing on to kotlinx.coroutines.delay.
 */
package com.base.core.utils.async.coroutine

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
