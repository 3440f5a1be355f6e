package ad.delay.control

import androidx.lifecycle.MutableLiveData
import app.callback.Result
import java.util.Timer
import androidx.lifecycle.ViewModel
import app.database.dao.TaskItem
import app.navigation.RouteState
import app.popup.manager.PopupScenesBase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The state of one pop-up scene while it shows: the scene ([host]), the page it was opened for ([routeState]),
 * the clean-up steps it runs ([pendingItems], the step in progress in [countData]) and the ad that ends it.
 */
class PopupScenesViewModel : ViewModel() {

    lateinit var host: PopupScenesBase

    var routeState: RouteState = RouteState("", "")

    /** The scene's page, under which its steps and ad events are reported. */
    val sceneInfo: RouteState get() = routeState

    val pendingItems = MutableLiveData<List<TaskItem>>()

    val countData = MutableLiveData<Int>()

    /** Whether the scene's ad is ready (its value true), as its task page shows it. */
    val state = MutableLiveData<Result<Boolean?>?>()

    /** Counts down the scene's pre page until it closes on its own; a dismiss stops it. */
    private val closeTimer = Timer()

    fun timer(): Timer = closeTimer

    /** The parameters every event of the scene carries: its event key and the page it was opened for. */
    fun params(): Map<String, String> = mapOf(routeState.key to routeState.name)

    /** Set while the scene waits for its ad to close before it finishes. */
    val finishPending = AtomicBoolean(false)

    /** Completed when the scene's ad has loaded or failed. */
    val adLoadEnd = CompletableDeferred<Boolean>()

    /** Waits until the ad load ended, at most [timeoutMillis]. */
    suspend fun waitAdLoadEnd(timeoutMillis: Long) {
        if (timeoutMillis > 0) {
            withTimeoutOrNull(timeoutMillis) { adLoadEnd.await() }
        }
    }

    /** How many seconds the scene's result page stays before it hands back. */
    var closeDelaySeconds = 0

    /** The result page's settings: the event it reports under and how long it stays. */
    fun state(): ResultSettings = ResultSettings(sceneInfo.eventName, closeDelaySeconds)

    /** The scene whose texts the result page shows. */
    fun strings(): PopupScenesBase = host

    class ResultSettings(val intent: String, val closeDelaySeconds: Int)

    companion object {
        const val TAG = "PopupScenes"

        @JvmField
        val tag = TAG
    }
}
