package app.base.coroutine

import common.base.frame.app.component.InitParams

/**
 * 使用Kotlin协调器 启动协程执行
 * @param stepRunner 启动协程执行的runner
 */
internal fun RunnerCoroutine(stepRunner: InitParams.StepRunner): suspend (Any?) -> Unit = {
    stepRunner.execute()
}
