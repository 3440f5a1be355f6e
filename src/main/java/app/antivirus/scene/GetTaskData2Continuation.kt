package app.antivirus.scene

import app.apk.scan.InstalledAppsLoader
import app.jobs.executor.JunkExecutor
import kotlinx.coroutines.delay

/**
 * 获取任务数据 2
 */
suspend fun getTaskData2Continuation(): Boolean {
    // 提交只含 [InstalledAppsLoader] 的扫描请求
    val builder = JunkExecutor.Builder()
    builder.setLimit(1)
    builder.setItems(mutableListOf(InstalledAppsLoader()))
    builder.listener = null
    JunkExecutor(builder).scan()
    delay(700)
    return true
}
