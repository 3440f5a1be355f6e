/*
 * Schedules two unique one-time WorkManager jobs, one for AppAliveWorker and one for
 * AliveStWorker, both built through withBackoff. enqueueSync replaces any AppAliveWorker job
 * without checking it. checkPending first queries the work stored under AliveStWorker.logTag and
 * hands that query to RetryTask, which enqueues only when no record exists or the last one has
 * finished. Both entry points return at once while disabled is true, and each enqueue is logged
 * through the session store.
 */
package app.alive.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.alive.sdk.concurrent.ItemAdapter
import app.binding2.SdkBootstrap
import com.base.framework.core.app.holder.AppComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import java.util.concurrent.TimeUnit

object WorkScheduler {

    /**
     * Checked only at the start of enqueueSync and checkPending, so a RetryTask whose query is
     * already running still enqueues after this is set.
     */
    @JvmField
    var disabled: Boolean = false

    /**
     * Looked up again on every access rather than cached.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    @JvmStatic
    fun formatTime(ts: Calendar): String {
        // Calendar.MONTH is zero-based, hence the +1; no field is zero-padded, so minute 7 prints
        // as 7, not 07.
        return "${ts.get(Calendar.YEAR)}-${ts.get(Calendar.MONTH) + 1}-${ts.get(Calendar.DAY_OF_MONTH)} ${ts.get(Calendar.HOUR_OF_DAY)}:${ts.get(Calendar.MINUTE)}:${ts.get(java.util.Calendar.SECOND)}"
    }

    fun enqueueSync(delayMinutes: Long) {
        if (disabled) return
        val manager = WorkManager.getInstance(context)
        val req = withBackoff(
            OneTimeWorkRequest.Builder(AppAliveWorker::class.java),
            delayMinutes
        ).build()
        // REPLACE cancels any pending or running work under this name before the new request takes
        // its place.
        manager.enqueueUniqueWork(
            AppAliveWorker.cacheName,
            ExistingWorkPolicy.REPLACE,
            req
        )
        SdkBootstrap.getSessionStore().info(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(
                byteArrayOf(),
                212
            ) + delayMinutes + oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(
                byteArrayOf(),
                17
            )
        )
    }

    fun checkPending(delayMinutes: Long) {
        if (disabled) return
        val manager = WorkManager.getInstance(context)
        val future = manager.getWorkInfosForUniqueWork(AliveStWorker.logTag)
        // The listener fires once the query completes, so the get() inside RetryTask.run does not
        // wait.
        future.addListener(
            RetryTask(future, delayMinutes, manager),
            ItemAdapter(oooooOo.oOOOOoOO.oOOOOoOO.o000oOoO.oOOOOoOO.O000O000_3)
        )
    }

    /** Enqueues the keep-alive worker to run in [seconds], unless it is still pending. */
    fun scheduleIn(seconds: Long) = checkPending(seconds)

    class RetryTask(
        private val future: ListenableFuture<List<WorkInfo>>,
        private val delay: Long,
        private val manager: WorkManager,
    ) : Runnable {
        override fun run() {
            val info = try {
                // Only the first record is examined; a failed query falls through to null and so
                // leads to a new enqueue.
                future.get()?.firstOrNull()
            } catch (_: Throwable) {
                null
            }
            val state = info?.state
            // 没有记录或上一次已结束时重新排队, 否则视为仍在执行
            if (info == null || state?.isFinished == true) {
                val req = withBackoff(
                    OneTimeWorkRequest.Builder(AliveStWorker::class.java),
                    delay
                ).setConstraints(Constraints.NONE).build()
                manager.enqueueUniqueWork(
                    AliveStWorker.logTag,
                    ExistingWorkPolicy.REPLACE,
                    req
                )
                SdkBootstrap.getSessionStore().info(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(
                        byteArrayOf(),
                        221
                    ) + delay + oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(
                        byteArrayOf(),
                        149
                    )
                )
                return
            }
            // Reached for any unfinished state, such as enqueued, running or blocked, and nothing
            // is enqueued.
            SdkBootstrap.getSessionStore().warn(AliveStWorker.logTag + oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(
                byteArrayOf(),
                49
            ))
        }
    }

    /**
     * Changes and returns the same builder; callers may still override the constraints afterwards.
     */
    fun withBackoff(
        builder: OneTimeWorkRequest.Builder,
        minutes: Long
    ): OneTimeWorkRequest.Builder {
        builder.setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build()
        )
        // 失败后按 15 秒线性退避重试
        var curr = builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
        // Zero or negative values set no initial delay, so the job becomes eligible as soon as its
        // constraints are met.
        if (minutes > 0L) curr = curr.setInitialDelay(minutes, TimeUnit.SECONDS)
        return curr
    }
}
