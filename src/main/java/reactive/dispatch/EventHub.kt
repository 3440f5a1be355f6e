package reactive.dispatch

import io.reactivex.rxjava3.core.Scheduler

/** Where stored values are handed back: the main thread ([reactive.hub.EventHub]). */
object EventHub {
    @JvmStatic
    fun scheduler(): Scheduler = reactive.hub.EventHub.mainThread()
}
