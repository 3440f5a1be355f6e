package app.antivirus.scene

import kotlinx.coroutines.delay

/**
 * 获取任务数据 3：等待 700 毫秒后返回 true
 */
suspend fun getTaskData3Continuation(): Boolean {
    delay(700)
    return true
}
