package com.app.data.daily

import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Requests that are made once a day; the main screen runs [service] when a day has passed.
 */
object DailyRequestManager {

    val service = Service()

    class Service {
        private val requests = CopyOnWriteArrayList<suspend () -> Unit>()

        fun register(request: suspend () -> Unit) {
            requests.add(request)
        }

        // Runs each request in turn; one that fails does not stop the others
        suspend fun request() {
            for (each in requests) {
                try {
                    each()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
