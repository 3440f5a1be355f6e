/*
 * Waits 200 milliseconds, then sets the speed progress to 100 and reports success.
 */
package app.network.delay

import kotlinx.coroutines.delay

class GetTaskDataStepThree(private val viewModel: NetworkTestViewModel) {
    /**
     * @return 等待后将进度设为完成，始终返回true
     */
    suspend operator fun invoke() : Boolean {
        delay(200)
        viewModel.speed.setValue(100f)
        return true
    }
}
