package app.widget.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.TimeUnit
import shared.util.text.codec.TextDecoder

/**
 * 调度器 - 管理后台定时任务
 */
object WidgetScheduler {
    var schedulingEnabled = false

    fun scheduleUpdate(context: Context, delaySeconds: Long) {
        if (!schedulingEnabled) return

        val workBuilder = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
        var workRequest = if (delaySeconds > 0) workBuilder.setInitialDelay(delaySeconds, TimeUnit.SECONDS).build() else workBuilder.build()
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(TextDecoder.decode(byteArrayOf(), 65), ExistingWorkPolicy.REPLACE, workRequest)
    }
}
