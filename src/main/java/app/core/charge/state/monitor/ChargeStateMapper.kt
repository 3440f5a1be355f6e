package app.core.charge.state.monitor

import android.content.Intent
import android.os.BatteryManager
import io.reactivex.rxjava3.functions.Function

/** A battery broadcast as the level in percent of its scale and whether the battery charges or is full. */
object ChargeStateMapper : Function<Intent, ChargeState> {
    override fun apply(intent: Intent): ChargeState {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        val percent = if (scale > 0) level * 100 / scale else level
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        return ChargeState(percent, charging)
    }
}
