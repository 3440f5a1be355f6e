/*
 * Waits 300 ms without blocking, then always reports true.
 */
package app.data.network.security

import kotlinx.coroutines.delay

class WebModifyCheck {
    suspend fun checkWebModify(): Boolean {
        delay(300)
        return true
    }
}
