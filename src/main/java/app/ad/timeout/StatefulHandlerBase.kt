package app.ad.timeout

import android.os.Handler
import android.os.Looper
import app.ads.display.core.view.Bundle2
import java.util.concurrent.atomic.AtomicBoolean

abstract class StatefulHandlerBase() : TimeoutCallback() {
    val isOpen: Handler = Handler(Looper.getMainLooper())
    val aLeader = System.currentTimeMillis()
    var currentState: Bundle2 = Bundle2.INITIAL // Initial state
    val diff = AtomicBoolean(false)
    val bond = AtomicBoolean(false)
    val closed = AtomicBoolean(false)
    val completed = AtomicBoolean(false)

    var isothermal = AtomicBoolean(false)
    var started = AtomicBoolean(false)
    var body = AtomicBoolean(false)
    var through =  AtomicBoolean(false)
    var expired =  AtomicBoolean(false)

    companion object {
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 37)
        }
    }

    /**
     * Returns whether this handler has been marked as closed.
     */
    val isClosed:Boolean
        get() = closed.get()
    /**
     * Returns the time since this handler was created (in ms).
     */
    fun getElapsedTime(): Long =
        System.currentTimeMillis() - aLeader
    /**
     * Transitions to a new state, running the transition on the main thread.
     */
    fun changeState(state: Bundle2, reason: String = "") {
        val task = Logger(state, this,reason)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            //We are on Main Thread
            task.accept(true)
        } else {
            isOpen.post(
                ItemAdapter(task))
        }
    }
    /** The current state and whether the handler has started, completed or closed. */
    fun stateDescription(): String =
        "$currentState,${started.get()},${completed.get()},${closed.get()}"

    /**
     * Stores the new state; the reason is not used.
     */
    open fun setState(nextState: Bundle2, reason: String) {
        currentState = nextState

    }
}
