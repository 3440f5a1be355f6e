package app.core.charge.state.monitor

import android.content.Intent
import android.content.IntentFilter
import app.base.di.CoreAppComponent
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** Reads the system's last battery broadcast (sticky); nothing when there is none yet. */
object ChargeStatePublisherMapper : Function<Int, Publisher<Intent>> {
    override fun apply(t: Int): Publisher<Intent> {
        val sticky = CoreAppComponent.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return if (sticky == null) Flowable.empty() else Flowable.just(sticky)
    }
}
