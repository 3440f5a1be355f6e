package app.cart.presenter

import oooooOo.oOOOOoOO.oOOOOoOO.oo00O00o.OooO0o0

class CartErrorConsumer<T>(val viewModel: CartViewModel) : OooO0o0<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.uiState.error(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 29) + error.message)
        viewModel.cartState.oOOO000o(viewModel.createDefaultCart())
    }
}
