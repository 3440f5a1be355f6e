package app.ads.loader

import androidx.lifecycle.LiveData
import app.callback.Mapper
import app.callback.Result
import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.router.core.tooltip.Path2
import app.session.model.EntryList
import app.session.model.Session
import app.session.model.TypedEntry
import app.shared.common.ext.delegate.lazyinit.lazyInstance
import app.util.strings.codec.internal.StringDecoder
import core.state.StateHolder

/**
 * Shared registry of entry stacks, names, durations,
 * interceptors and guards.
 */
class Router {

    companion object {
        /** [instance] for callers that ask for it by call. */
        @JvmName("obtain")
        fun getInstance(): Router = instance

        val instance by lazyInstance {
            Router()
        }

        /** The router, for the launcher's SDK preparation, which waits on [loginData]. */
        fun getLoginState(): Router = instance

        init {
            StringDecoder.decode(byteArrayOf(), 130)
        }
    }

    var enabled = false

    var locked = false

    val routerStack = StateHolder<Result<EntryList>>()

    val tooltipStack = StateHolder<Result<Path2>>()

    /** [routerStack] as the launcher's SDK preparation watches it. */
    @Suppress("UNCHECKED_CAST")
    val loginData: LiveData<Result<Any>?> get() = routerStack as LiveData<Result<Any>?>

    val pageNames = mutableListOf<String>()

    val tags = mutableListOf<String>()

    val paths = mutableListOf<String>()

    val durations = mutableMapOf<String, Long>()

    var interceptors = mutableListOf<ValueCallback2<Binding<Session>>>()

    var guards = mutableListOf<Mapper<TypedEntry, Boolean>>()

    fun findTooltip(name: String): TypedEntry? {
        return currentBinding()?.find(name, 0)
    }

    /** The ad position of the current config whose page key is [key]. */
    fun find(key: String): TypedEntry? = currentBinding()?.find(key, EntryList.CODE_FIELD_VALUE)

    fun putDuration(key: String, duration: Long): Router {
        durations[key] = duration
        return this
    }

    fun addGuard(guard: Mapper<TypedEntry, Boolean>): Router {
        guards.add(guard)
        return this
    }

    // Entry list on top of the router stack, if any
    fun currentBinding(): EntryList? {
        return routerStack.peek()?.value
    }

    /** Takes the results of the ad-position config loads: each goes on top of the router stack (on the main thread). */
    object PageTrailSystem {
        val handler = Handler()

        class Handler {
            private val main = android.os.Handler(android.os.Looper.getMainLooper())

            fun routerCallback(result: Result<EntryList>) {
                main.post { instance.routerStack.value = result }
            }
        }
    }
}
