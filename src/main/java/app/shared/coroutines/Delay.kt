package app.shared.coroutines

/** Suspends for [timeMillis] (kotlinx.coroutines' delay under this package's name). */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
