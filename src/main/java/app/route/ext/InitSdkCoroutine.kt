package app.route.ext

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** How long the launcher waits for the SDK before it goes on without it. */
const val SDK_WAIT_MS = 3000L

/** The launcher's wait for the SDK ([SdkPrepareHelper]): once it is over, the preparation ends anyway. */
@Suppress("UNUSED_PARAMETER")
fun InitSdkCoroutine(helper: SdkPrepareHelper, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    delay(SDK_WAIT_MS)
    helper.initSdk("timeout")
}
