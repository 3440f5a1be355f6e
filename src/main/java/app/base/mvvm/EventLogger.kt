package app.base.mvvm

import android.util.Log
import kotlinx.coroutines.CancellationException

/** Runs a view model's [block]; an error is logged under the view model's name and handed to [onError], if any. */
class EventLogger(
    private val model: EventViewModel,
    private val block: suspend () -> Unit,
    private val onError: ((Throwable) -> Unit)?
) {
    suspend fun run() {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e(model.javaClass.simpleName, "launchEvent failed", e)
            onError?.invoke(e)
        }
    }
}
