package oO0ooO0.oOOOOoOO.oo00OO

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The coroutines dispatcher holder under the renamed library name the callers use: as a context it runs work on the
 * IO threads; [oo00O00] gives the main dispatcher.
 */
object O000OO0_2 : CoroutineContext by Dispatchers.IO {

    object oo00O00 {
        /** The main dispatcher that runs at once when already on the main thread. */
        fun oOO0oOoo(): MainCoroutineDispatcher = Dispatchers.Main.immediate
    }
}
