package app.core.charge.state.monitor

import androidx.lifecycle.MutableLiveData

/** The last battery state read, for the pages that show it. */
object ChargeStateHolder {
    val chargeState = MutableLiveData<ChargeState>()
}
