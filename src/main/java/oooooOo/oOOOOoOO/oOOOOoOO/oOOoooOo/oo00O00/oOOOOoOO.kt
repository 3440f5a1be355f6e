package oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** RxJava's stock subscriber parts under the renamed library name the callers use. */
object oOOOOoOO {
    /** An error no one handles goes to RxJava's error hook. */
    @JvmField
    val oo00O00o: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }

    /** Completion that does nothing. */
    @JvmField
    val O000O000: () -> Unit = {}

    /** A supplier that always gives [value]. */
    @JvmStatic
    fun <T, U> oo00O00o(value: U): Supplier<U> = Supplier { value }
}
