package app.core.ads.common.ui.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/** The scope an ad page's time limit runs in. */
class TimeoutScope(val scope: CoroutineScope) {

    /** One time limit: [flag] is set by whichever comes first, the page's own answer or the limit running out. */
    class Timeout {
        val flag = AtomicBoolean(false)
    }
}
