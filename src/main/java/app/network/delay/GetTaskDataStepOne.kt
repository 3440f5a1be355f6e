/*
 * Runs the delay test, then sets the speed progress to 30 and reports success.
 */
package app.network.delay

class GetTaskDataStepOne(
    private val viewModel: NetworkTestViewModel
) {

    /**
     * @return 测试延迟后更新进度，始终返回true
     */
    suspend operator fun invoke(): Boolean {
        viewModel.testNetDelay()
        viewModel.speed.setValue(30f)
        return true
    }

}
