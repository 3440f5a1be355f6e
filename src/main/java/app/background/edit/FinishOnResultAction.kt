package app.background.edit

import background.edit.BackgroundEditActivity

/**
 * Activity结果完成操作
 *
 * 实现了(Int) -> Unit接口，处理Activity返回结果
 *
 * @param activity 宿主Activity
 */
class FinishOnResultAction(val activity: BackgroundEditActivity) : (Int) -> Unit {
    /**
     * 执行结果处理
     *
     * 如果结果不是RESULT_OK，则关闭Activity
     *
     * @param p1 Activity结果码
     */
    override fun invoke(p1: Int) {
        if (p1 != -1) {
            activity.finish()
        }
    }
}
