/*
 * Logs the shared pending count and resumes the held continuation with true once that count is
 * zero or below.
 */
package app.splash.internal

import app.route.ext.PermissionRequester
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class CountdownRunnable(
    val pendingCount: AtomicInteger,
    val continuation: Continuation<Boolean>
) : Runnable {

    override fun run() {
        PermissionRequester.instance.getPermissionDialog().info(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 122) + pendingCount.get()
        )
        // 所有任务都已完成时继续
        if (pendingCount.get() <= 0) {
            continuation.resume(true)
        }
    }
}
