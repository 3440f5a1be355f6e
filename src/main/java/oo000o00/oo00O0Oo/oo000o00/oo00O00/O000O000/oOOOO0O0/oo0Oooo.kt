package oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The coroutine and lifecycle helpers under the renamed library name their callers use. */
object oo0Oooo {

    /** launch, called in its defaults form: a null context or start takes launch's default. */
    @JvmStatic
    fun ooOoOOO0(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** MainScope(). */
    @JvmStatic
    fun O000O000(): CoroutineScope = MainScope()

    /** check(): throws IllegalStateException when [value] is false. */
    @JvmStatic
    fun oOOoO0o(value: Boolean) = check(value)

    /** Runs [onDestroy] once when [lifecycle] is destroyed. */
    @JvmStatic
    fun oooooOo(lifecycle: Lifecycle, onDestroy: () -> Unit) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) onDestroy()
        })
    }
}
