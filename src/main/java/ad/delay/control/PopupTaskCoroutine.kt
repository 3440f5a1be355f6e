/*
 * Runs the host section's items one after another and publishes their progress through the view
 * model's LiveData. It then waits for ad loading so that the whole step takes about 8 seconds at
 * most before it reports true. Every path ends with onResult receiving true.
 */
package ad.delay.control

import ads.core.ConfigHolder
import app.callback.ValueCallback2
import kotlinx.coroutines.delay

object PopupTaskCoroutine {

    suspend fun showTask(viewModel: PopupScenesViewModel, onResult: ValueCallback2<in Boolean>) {
        val items = viewModel.host.section?.items
        // With no section, or a section with no items, the function waits a fixed 2 seconds and
        // reports true without posting anything to the LiveData.
        if (items.isNullOrEmpty()) {
            delay(2000)
            onResult.accept(true)
            return
        }
        val startTime = System.currentTimeMillis()
        viewModel.pendingItems.postValue(items)
        for (index in items.indices) {
            val item = items[index]
            // Each item is marked state 2 before its task runs and state 3 after it. countData
            // gets the same index before the task and again after it, except after the last item.
            item.state = 2
            viewModel.countData.postValue(index)
            item.task()
            item.state = 3
            if (index < items.size - 1) {
                viewModel.countData.postValue(index)
            }
        }
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed > 8000) {
            // Took longer than 8 seconds: finish without waiting
            onResult.accept(true)
            return
        }
        // Unmask the inline message bytes
        val startBytes = byteArrayOf()
        for (i in 18 downTo 1) {
            startBytes[i] = (startBytes[i].toInt() xor startBytes[i - 1].toInt()).toByte()
        }
        startBytes[0] = (startBytes[0].toInt() xor 84).toByte()
        ConfigHolder.settings.log("${PopupScenesViewModel.tag} ${String(startBytes, Charsets.UTF_8)}")
        // The wait budget is what is left of 8000 ms. For example, items that take 3000 ms leave
        // 5000 ms.
        viewModel.waitAdLoadEnd(8000 - elapsed)
        // Waited at most for the rest of the 8 seconds
        val endBytes = byteArrayOf()
        for (i in 16 downTo 1) {
            endBytes[i] = (endBytes[i].toInt() xor endBytes[i - 1].toInt()).toByte()
        }
        endBytes[0] = (endBytes[0].toInt() xor 4).toByte()
        ConfigHolder.settings.log("${PopupScenesViewModel.tag} ${String(endBytes, Charsets.UTF_8)}")
        onResult.accept(true)
    }
}
