/*
 * Turns the first battery broadcast into a stream: it emits that intent at once, then each later
 * battery-change broadcast from a receiver registered on subscription, and unregisters that
 * receiver when the subscriber disposes.
 */
package app.core.charge.state.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.base.di.CoreAppComponent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** The battery broadcast read first, then each later one until the subscriber lets go. */
object ChargeStateSourceMapper : Function<Intent, ObservableSource<Intent>> {
    override fun apply(first: Intent): ObservableSource<Intent> = Observable.create { emitter ->
        emitter.onNext(first)
        val context = CoreAppComponent.context
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Null intents are skipped, since RxJava forbids null items.
                if (intent != null) emitter.onNext(intent)
            }
        }
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Without this the receiver would stay registered after disposal.
        emitter.setCancellable { context.unregisterReceiver(receiver) }
    }
}
