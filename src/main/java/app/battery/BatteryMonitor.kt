/*
 * Tracks whether the device is charging and its battery level, and publishes changes through a
 * LiveData holder and a BatteryCallback dispatcher. Calling onComplete on the singleton logs a
 * message and then calls onComplete on both listeners, and each of those registers a broadcast
 * receiver with the application context. ChargeStateReceiver reads the level and status extras,
 * writes the flag without notifying, and then publishes the state with setState.
 * PowerStateReceiver sets the flag to 1 or 0 for its two actions and notifies both the holder and
 * the listeners. Every path changes the one shared state object, and each publish is launched on a
 * Main-based scope.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.common.kit.context.AppComponentHolder
import app.base.common.kit.log.core.AbLogger
import app.base.common.text.codec.ByteCipher
import app.binding3.CompletionCallback
import app.platform.core.startup.observer.Dispatcher2
import oO0ooO0.oOOOOoOO.oo00OO.O000OO0_2
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer

object BatteryMonitor : CompletionCallback {

    /**
     * This runs on first access, which happens in init on API 23 and above, so the application
     * component must exist by then. The decoded text is passed to getSystemService, and the cast
     * throws if the result is not a BatteryManager.
     */
    private val batteryManagerLazy = lazy {
        val application = AppComponentHolder.baseAppComponent.application
        val bs = byteArrayOf()
        // Undo the XOR chain of the embedded string
        for (i in 13 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        // The first byte has no earlier byte to chain with, so it is unmasked with a fixed key
        // instead.
        bs[0] = (212 xor bs[0].toInt()).toByte()
        val systemService = application.getSystemService(String(bs, Charsets.UTF_8))
        systemService as BatteryManager
    }

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later state posts
     * still run.
     */
    private val serviceScope = Dispatchers.Main.plus(SupervisorJob())
    private val batteryScope = CoroutineScope(serviceScope)
    /**
     * Observers receive the same mutable BatteryState instance that setState stored, not a copy.
     */
    val stateHolder = MutableLiveData<BatteryState>()

    /**
     * This one object is written by init and by both receivers. Its default isCharging of 1 is
     * always overwritten in init.
     */
    @JvmField
    var state = BatteryState()

    /** The pop-up scenes read the last battery state as `status.current`. */
    val status: BatteryMonitor get() = this
    val current: BatteryState get() = state
    /**
     * Both listeners are built along with the object, but neither registers anything until
     * onComplete calls its onComplete.
     */
    private val receivers = listOf(PowerConnectionListener(), PowerEventListener())

    internal val listeners = Dispatcher2<BatteryCallback>()

    /**
     * One consumer is reused for every dispatch. Because each dispatch is launched and runs later,
     * two quick updates can both deliver the later lastState.
     */
    private val notifier = object : Consumer<BatteryCallback> {

        var lastState = 0

        override fun accept(t: BatteryCallback) {
            t.onBatteryChanged(lastState)
        }
    }

    /**
     * On API 23 (M) and above this asks BatteryManager.isCharging. Older releases assume 0. No
     * listener is notified here.
     */
    init {
        val isCharging = when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.M..Int.MAX_VALUE -> {
                if (batteryManagerLazy.value.isCharging) 1 else 0
            }

            else -> 0
        }

        state.isCharging = isCharging
    }

    // The receiver value is 1 while charging, 0 otherwise
    private fun Int.updateState(notify: Boolean) {
        state.isCharging = this
        if (notify) {
            this@BatteryMonitor.setState(state)
        }
        // This is updated even when notify is false, so the next dispatch still reports the newest
        // flag.
        notifier.lastState = this
        if (notify) {
            batteryScope.launch {
                listeners.dispatch(notifier)
            }
        }
    }

    /**
     * This replaces the shared reference and then posts it from a coroutine on batteryScope, whose
     * base dispatcher is Main. LiveData.setValue throws when called off the main thread.
     */
    fun setState(state: BatteryState) {
        this.state = state
        batteryScope.launch(O000OO0_2.oo00O00.oOO0oOoo()) {
            stateHolder.setValue(state)
        }
    }

    /**
     * Each call decodes the tag again and asks AbLogger for a logger under it. The method returns
     * a logger, not a battery status.
     */
    fun loadBatteryStatus(): AbLogger.Logger {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (127 xor bs[0].toInt()).toByte()
        return AbLogger.create(String(bs, Charsets.UTF_8))
    }

    /**
     * This starts monitoring: it logs a decoded message, then registers both receivers in list
     * order.
     */
    override fun onComplete() {
        val logger = loadBatteryStatus()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (41 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8))
        receivers.forEach { it.onComplete() }
    }

    /**
     * level holds whatever the charge broadcast reported, or 0 when that extra is missing.
     * isCharging is 1 while charging and 0 otherwise.
     */
    class BatteryState {
        var level: Int = 0
        var isCharging: Int = 1
    }

    /**
     * status is the same 1-or-0 charging flag that updateState writes.
     */
    interface BatteryCallback {
        fun onBatteryChanged(status: Int)
    }

    class PowerConnectionListener : CompletionCallback {

        /**
         * The lazy holder means every registration attempt from this listener reuses one receiver
         * instance.
         */
        private val receiverLazy = lazy { ChargeStateReceiver() }

        /**
         * The getter reads the application context on each access, so registration never uses a
         * short-lived context.
         */
        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application

        override fun onComplete() {
            val filter = IntentFilter().apply {
                val bs = byteArrayOf()
                for (i in 36 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 200).toByte()
                addAction(String(bs, Charsets.UTF_8))
            }
            // Any exception from registerReceiver is logged with a decoded message instead of
            // reaching the caller of onComplete, and monitoring then goes on without level
            // updates.
            try {
                context.registerReceiver(receiverLazy.value, filter)
            } catch (e: Exception) {
                val logger = loadBatteryStatus()
                val bs = byteArrayOf()
                for (i in 27 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 153).toByte()
                logger.logError(e, String(bs, Charsets.UTF_8))
            }
        }

        /**
         * This receiver acts only when the action matches the text decoded with the same key used
         * when registering it.
         */
        class ChargeStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Kotlin sees these platform values as nullable, so if any one of them is missing
                // the broadcast is dropped silently.
                if (context == null || intent == null || intent.action == null) return
                val actionBytes = byteArrayOf()
                ByteCipher.decode(actionBytes, 200)
                if (intent.action == String(actionBytes, Charsets.UTF_8)) {
                    val levelKey = byteArrayOf()
                    ByteCipher.decode(levelKey, 104)
                    val level = intent.getIntExtra(String(levelKey, Charsets.UTF_8), 0)
                    val statusKey = byteArrayOf()
                    ByteCipher.decode(statusKey, 11)
                    val status = intent.getIntExtra(String(statusKey, Charsets.UTF_8), -1)
                    // A status of -1 (extra missing) or any state other than charging or full
                    // gives 0. For example, BATTERY_STATUS_FULL gives 1.
                    val isCharging = when (status) {
                        BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL -> 1 // 正在充电
                        else -> 0
                    }
                    // The flag is written without notifying anyone. The single setState call below
                    // then publishes the flag and the new level together, and BatteryCallback
                    // listeners are not told about this change.
                    isCharging.updateState(false)
                    val logger = loadBatteryStatus()
                    val messageBytes = byteArrayOf()
                    ByteCipher.decode(messageBytes, 202)
                    logger.log(
                        String(messageBytes, Charsets.UTF_8) + " " + level +
                            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 13) +
                            (isCharging != 0)
                    )
                    state.level = level
                    setState(state)
                }
            }
        }
    }

    /**
     * This registers one receiver for two decoded actions in a single filter. The first action
     * means charging and the second means not charging.
     */
    class PowerEventListener : CompletionCallback {

        private val receiverLazy = lazy { PowerStateReceiver() }

        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application

        override fun onComplete() {
            val filter = IntentFilter().apply {
                val firstAction = byteArrayOf()
                for (i in 43 downTo 1) {
                    firstAction[i] = (firstAction[i].toInt() xor firstAction[i - 1].toInt()).toByte()
                }
                firstAction[0] = (43 xor firstAction[0].toInt()).toByte()
                addAction(String(firstAction, Charsets.UTF_8))
                val secondAction = byteArrayOf()
                for (i in 46 downTo 1) {
                    secondAction[i] = (secondAction[i].toInt() xor secondAction[i - 1].toInt()).toByte()
                }
                secondAction[0] = (220 xor secondAction[0].toInt()).toByte()
                addAction(String(secondAction, Charsets.UTF_8))
            }
            // A failure here is logged the same way as in PowerConnectionListener and is not
            // rethrown.
            try {
                context.registerReceiver(receiverLazy.value, filter)
            } catch (e: Exception) {
                val logger = loadBatteryStatus()
                val bs = byteArrayOf()
                for (i in 22 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 195).toByte()
                logger.logError(e, String(bs, Charsets.UTF_8))
            }
        }

        class PowerStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return
                val firstAction = byteArrayOf()
                ByteCipher.decode(firstAction, 43)
                // A match sets the flag to 1 with notify true, so both stateHolder and the
                // listeners hear about it. The level is left unchanged.
                if (intent.action == String(firstAction, Charsets.UTF_8)) {
                    val logger = loadBatteryStatus()
                    val messageBytes = byteArrayOf()
                    ByteCipher.decode(messageBytes, 129)
                    logger.log(String(messageBytes, Charsets.UTF_8))
                    1.updateState(true)
                } else {
                    val secondAction = byteArrayOf()
                    ByteCipher.decode(secondAction, 220)
                    // A match sets the flag to 0 and notifies the same way. Any other action falls
                    // through and is ignored.
                    if (intent.action == String(secondAction, Charsets.UTF_8)) {
                        val logger = loadBatteryStatus()
                        val messageBytes = byteArrayOf()
                        ByteCipher.decode(messageBytes, 123)
                        logger.log(String(messageBytes, Charsets.UTF_8))
                        0.updateState(true)
                    }
                }
            }
        }
    }
}
