package reactive.hub

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** Where results are handed back: the main thread. */
object EventHub {
    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
