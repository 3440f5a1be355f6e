package app.antivirus.scene

import app.apk.scan.AppListUploadTask
import app.jobs.executor.JunkExecutor
import kotlinx.coroutines.delay

/**
 * 获取任务数据 1
 */
suspend fun getTaskData1Continuation(): Boolean {
    // 提交只含 [AppListUploadTask] 的扫描请求
    val builder = JunkExecutor.Builder()
    builder.setLimit(16)
    builder.setItems(mutableListOf(AppListUploadTask()))
    builder.listener = null
    JunkExecutor(builder).scan()

    delay(700)
    return true
}
