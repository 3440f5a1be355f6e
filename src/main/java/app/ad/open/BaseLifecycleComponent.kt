/*
 * Drives a loader bound to an Android lifecycle. canTransition or canShow attach a host and
 * register this object as a lifecycle observer, or call onResume directly when no lifecycle
 * exists. onCreate calls performStart when canStart allows it, and onResume calls tryRun. tryRun
 * calls startTask only when the component is not closed, not loading, and its lifecycle, if any,
 * is RESUMED. applyState records each new state and may run again or close. Attaching a host
 * resets the shared closed and loading flags.
 */
package app.ad.open

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ads.loader.AppConfig
import ads.view.factory.ViewFactory
import ads.host.ContainerController
import ads.host.Host
import app.log.core.LogHelper
import app.task.state.BaseTask
import app.ads.view.AdContainer
import app.ad.loader.open.view.Bundle2
import app.common.strings.codec.impl.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import vendor.common.text.codec.TextDecoder

abstract class BaseLifecycleComponent(
    val orig: LifecycleOwner?
) : ContainerController, LifecycleObserver {
    var container: AdContainer = AdContainer()
    val loading: AtomicBoolean = AtomicBoolean(false)
    var state = Bundle2.INITIAL


    var currentFactory: ViewFactory? = null
    var pendingFactory: ViewFactory? = null

    /**
     * Uses the container's fragment host when no owner was given. A null result means tryRun skips
     * its RESUMED check.
     */
    val lifecycle: LifecycleOwner?
        get() = orig ?: container.fragmentHost

    var closed = AtomicBoolean(false)

    abstract fun task(): BaseTask
    abstract fun startTask(): Boolean
    abstract fun performStart()

    override fun canTransition(host: Host, from: ViewFactory?, to: ViewFactory?): Boolean {
        // Clears the flags so that a component closed earlier can run again with the new host. The
        // previous host is closed before it is replaced.
        closed.set(false)
        container.host?.close()
        container.host = null


        loading.set(false)
        host.setTag(toString())
        // 保存引用
        container.host = host
        currentFactory = from
        pendingFactory = to

        lifecycle?.lifecycle?.let {
            // Removing before adding keeps repeated attachment from registering this observer
            // twice. Adding an observer to a lifecycle already past CREATED replays the missed
            // events, so onCreate and onResume can fire right away.
            it.removeObserver(this)
            it.addObserver(this)
        } ?: this.onResume()
        return true
    }

    override fun close() {
        AppConfig.info(
            StringDecoder.decode(byteArrayOf(), 49),
            StringDecoder.decode(byteArrayOf(), 127)
        )
        // Set before the host closes so tryRun returns early. onDestroy's compareAndSet then
        // fails, so applyState is skipped.
        closed.set(true)

        lifecycle?.lifecycle?.let {
            it.removeObserver(this)
        }
        container.host?.close()
        container.host = null
    }

    fun canStart(): Boolean {
        // Decided by the state's ordinal
        val value1 = when (state.ordinal) {
            // Ordinals 0, 4, 9, 10 and 11 pass this check. For example, ordinal 9 returns true
            // from canStart only if the task's request is also null.
            0, 4 -> true
            9, 10, 11 -> true
            else -> false
        }
        val value2 = task().request == null
        AppConfig.info(
            TextDecoder.decode(byteArrayOf(), 108),
            StringDecoder.decode(byteArrayOf(), 255) + state + TextDecoder.decode(byteArrayOf(), 220) + value2
        )
        return value1 && value2
    }

    open fun tryRun() {
        AppConfig.info(TextDecoder.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 135))
        if (closed.get()) {
            AppConfig.info(StringDecoder.decode(byteArrayOf(), 25), TextDecoder.decode(byteArrayOf(), 2))
            return
        }
        if (loading.get()) {
            AppConfig.info(TextDecoder.decode(byteArrayOf(), 67), TextDecoder.decode(byteArrayOf(), 171))
            return
        }
        // 必须是 RESUMED
        val lifecycle = lifecycle?.lifecycle
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            AppConfig.info(
                TextDecoder.decode(byteArrayOf(), 35),
                TextDecoder.decode(byteArrayOf(), 81) + lifecycle.currentState + "]"
            )
            return
        }

        try {
            val start = startTask()
            // loading holds whatever startTask returned, so a false result lets the next tryRun
            // attempt the start again.
            loading.set(start)
            AppConfig.info(
                StringDecoder.decode(byteArrayOf(), 45),
                StringDecoder.decode(byteArrayOf(), 110) + start + "]"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // A throwing start is recorded as ERROR, with an empty message when the exception has
            // none. loading keeps its previous value.
            applyState(Bundle2.ERROR, e.message ?: "")
            AppConfig.info(
                StringDecoder.decode(byteArrayOf(), 112),
                StringDecoder.decode(byteArrayOf(), 147) + e.message
            )
        }
    }

    open fun applyState(newState: Bundle2, msg: String) {
        state = newState
        // Dispatch on the state's ordinal
        when (state.ordinal) {
            // Ordinal 3 re-enters tryRun at once, which still applies the closed, loading and
            // RESUMED checks.
            3 -> {
                this@BaseLifecycleComponent.tryRun()
            }

            // Ordinals 8 through 11 each close the component, which unregisters the observer and
            // closes the host.
            8 -> {
                close()
            }

            9 -> {
                close()
            }

            10 -> {
                close()
            }

            11 -> {
                close()
            }

            else -> {}
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppConfig.info(
            StringDecoder.decode(byteArrayOf(), 63),
            TextDecoder.decode(byteArrayOf(), 84) + canStart()
        )
        if (canStart()) {
            performStart()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppConfig.info(
            TextDecoder.decode(byteArrayOf(), 47),
            TextDecoder.decode(byteArrayOf(), 33) + state
        )
        // The flag flip makes destroy handling run at most once, and not at all after an explicit
        // close.
        if (closed.compareAndSet(false, true)) {
            applyState(Bundle2.DESTROYED, "")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Compares by declaration order, so every constant declared at or after READY passes.
        val canStartState = state >= Bundle2.READY
        // True when the task has a request. Both this and the state check must hold before tryRun
        // is called.
        val taskReqNull = task().request != null

        AppConfig.info(
            StringDecoder.decode(byteArrayOf(), 247),
            StringDecoder.decode(byteArrayOf(), 58) + state + TextDecoder.decode(byteArrayOf(), 246) + taskReqNull
        )
        val showOrReload = (canStartState && taskReqNull)

        AppConfig.info(
            StringDecoder.decode(byteArrayOf(), 254),
            StringDecoder.decode(byteArrayOf(), 249) + showOrReload
        )
        if (showOrReload) {
            this.tryRun()
        }
    }

    override fun canShow(host: Host, factory: ViewFactory?): Boolean {
        // Attaches with no pending factory. canTransition's result is ignored, and it returns true
        // in any case.
        canTransition(host, factory, null)
        return true
    }

    companion object {
        init {
            // Runs once when the class is loaded, and the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 145)
        }
    }
}
