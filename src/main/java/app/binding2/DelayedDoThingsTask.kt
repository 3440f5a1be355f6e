/*
 * Suspends for two seconds without blocking a thread, then calls doThings on the given
 * ItemAdapter.
 */
package app.binding2

import app.client.core.ui.adapter.ItemAdapter
import kotlinx.coroutines.delay

class DelayedDoThingsTask(private val target: ItemAdapter) {
    suspend fun execute() {
        delay(2000)
        target.doThings()
    }
}
