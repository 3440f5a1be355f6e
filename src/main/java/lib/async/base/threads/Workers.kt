package lib.async.base.threads

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers background work runs on. */
object Workers {
    @JvmField
    val BACKGROUND: Scheduler = Schedulers.io()
}
