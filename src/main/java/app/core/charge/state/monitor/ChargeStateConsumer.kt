package app.core.charge.state.monitor

import io.reactivex.rxjava3.functions.Consumer

/** Hands each battery state read to [ChargeStateHolder]. */
object ChargeStateConsumer : Consumer<ChargeState> {
    override fun accept(state: ChargeState) {
        ChargeStateHolder.chargeState.value = state
    }
}
