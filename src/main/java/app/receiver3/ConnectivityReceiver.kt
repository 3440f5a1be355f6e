/*
 * A broadcast receiver for a single action, whose registration follows a host's lifecycle. start
 * registers it on the host and adds an observer that unregisters it on ON_DESTROY. The secondary
 * constructor listens for the finish action and passes its message extra to a Callback.
 */
package app.receiver3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Receives the [action] broadcast while a screen lives and hands each one to [onReceive].
 */
class ConnectivityReceiver(
    private val action: String,
    private val onReceive: (Intent) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        onReceive(intent)
    }

    /** Told when the app asks its screens to finish. */
    interface Callback {
        fun onFinish(message: String)
    }

    /**
     * A missing message extra reaches the callback as an empty string.
     */
    constructor(callback: Callback) : this(ACTION_FINISH, { callback.onFinish(it.getStringExtra(EXTRA_MESSAGE) ?: "") })

    fun <T> attach(host: T) where T : Context, T : LifecycleOwner = start(host)

    /** Registers on [host] and unregisters when it is destroyed. */
    fun <T> start(host: T) where T : Context, T : LifecycleOwner {
        // RECEIVER_NOT_EXPORTED exists from API 33. With it, broadcasts from other apps do not
        // reach this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            host.registerReceiver(this, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        } else {
            host.registerReceiver(this, IntentFilter(action))
        }
        host.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself, so it does not stay on the lifecycle after the
                    // receiver is unregistered.
                    source.lifecycle.removeObserver(this)
                    host.unregisterReceiver(this@ConnectivityReceiver)
                }
            }
        })
    }

    companion object {
        const val ACTION_FINISH = "app.receiver3.action.FINISH"
        const val EXTRA_MESSAGE = "message"
    }
}
