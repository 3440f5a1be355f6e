/*
 * Waits five seconds, then dismisses the controller's current guide, if there is one.
 */
package app.guide.dialog2

import kotlinx.coroutines.delay

class ScaleGuideDelayTask(private val viewModelHolder: ScaleGuideLaunchConsumer) {
    suspend fun execute() {
        delay(5000L)
        viewModelHolder.holder.holder.holder.guide?.dismiss()
    }
}
