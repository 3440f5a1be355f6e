package app.core.charge.state.monitor

/** The battery's level in percent and whether it is charging (or full on its charger). */
data class ChargeState(val level: Int, val charging: Boolean)
