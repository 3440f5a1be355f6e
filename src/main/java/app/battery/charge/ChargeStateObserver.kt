package app.battery.charge

import android.view.View
import androidx.lifecycle.Observer
import app.core.charge.state.monitor.ChargeState
import app.lockscreen.scenes.databinding.LscLayoutBatChaKlContainerBinding

/** Shows the battery's level on the charge screen, and its charging line only while it charges. */
class ChargeStateObserver(val fragment: BatteryChargeScreenFragment) : Observer<ChargeState> {
    override fun onChanged(state: ChargeState) {
        val binding = fragment.binding as LscLayoutBatChaKlContainerBinding
        binding.levelText.text = "${state.level}%"
        binding.chargeText.visibility = if (state.charging) View.VISIBLE else View.INVISIBLE
    }
}
