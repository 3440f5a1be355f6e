/*
 * View model base with two channels. Rx subscriptions go into one CompositeDisposable that is
 * cleared in onCleared, and a LiveData of ViewEvent is observed by BaseFragment. launch,
 * launchTask and launchEvent all start a coroutine that runs the block through EventLogger with an
 * optional error handler.
 */
package app.base.mvvm

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch

open class EventViewModel : ViewModel() {

    /**
     * postEvent and addSubscription both add here; clear() disposes every subscription added so
     * far and keeps the container usable.
     */
    val eventQueue = io.reactivex.rxjava3.disposables.CompositeDisposable()

    val liveEvents = MutableLiveData<ViewEvent>()

    fun postEvent(event: io.reactivex.rxjava3.disposables.Disposable) {
        eventQueue.add(event)
    }

    fun addSubscription(event: io.reactivex.rxjava3.disposables.Disposable) = postEvent(event)

    override fun onCleared() {
        Log.i(
            javaClass.simpleName,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 118)
        )
        eventQueue.clear()
    }

    /** [launchEvent] without an error handler, under the name the view models call. */
    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend () -> Unit) =
        launchEvent(context, null, block)

    /** [launchEvent] without an error handler, under the name the phrase page's view model calls. */
    fun launchTask(block: suspend () -> Unit) = launchEvent(block = block)

    fun launchEvent(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend () -> Unit
    ) {
        // The given context is added to the scope's context for this coroutine; with the default
        // EmptyCoroutineContext the scope's own context is used unchanged.
        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.o00OO0oO(this).launch(context) {
            EventLogger(this@EventViewModel, block, onError).run()
        }
    }
}
