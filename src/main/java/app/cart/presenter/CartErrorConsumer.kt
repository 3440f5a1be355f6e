/*
 * Handles a failed cart load by logging the throwable's message through uiState and resetting
 * cartState to the default cart.
 */
package app.cart.presenter

import io.reactivex.rxjava3.functions.Consumer

class CartErrorConsumer<T>(val viewModel: CartViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.uiState.error(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 29) + error.message)
        viewModel.cartState.setValue(viewModel.createDefaultCart())
    }
}
