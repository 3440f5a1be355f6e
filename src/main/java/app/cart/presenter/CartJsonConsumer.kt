/*
 * Publishes a stored cart string to the view model's LiveData. Non-empty input is parsed with Gson
 * into a LotteryRound, and empty input skips parsing and resets to the default cart.
 */
package app.cart.presenter

import app.animation.DateUtils
import app.lottery.model.LotteryRound
import core.common.di.holder.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer

class CartJsonConsumer<T>(val viewModel: CartViewModel) : Consumer<String> {
    override fun accept(cartJson: String) {
        if (cartJson.isNotEmpty()) {
            val gson = AppComponentHolder.baseAppComponent.gson()
            val cart = gson.fromJson(cartJson, LotteryRound::class.java)
            // A cart started on another day is dropped for the default cart, and itemCount becomes
            // 30 in both fallback branches.
            if (DateUtils.isDifferentDay(cart.startTime)) {
                viewModel.cartState.setValue(viewModel.createDefaultCart())
                viewModel.itemCount.setValue(30)
            } else {
                viewModel.cartState.setValue(cart)
                viewModel.itemCount.setValue(cart.capacity)
            }
        } else {
            viewModel.cartState.setValue(viewModel.createDefaultCart())
            viewModel.itemCount.setValue(30)
        }
    }
}
