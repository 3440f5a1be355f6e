package reactive.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers background work runs on. */
object WorkerSchedulers {
    @JvmField
    val BACKGROUND: Scheduler = Schedulers.io()
}
