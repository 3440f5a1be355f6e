/*
 * Holds the cart as LiveData and saves it. refreshCart swaps a cart from another day for the
 * default before saving. saveCart turns the cart into JSON with Gson, sends it through
 * CartService, hands the call to postEvent, and logs success or the error message through uiState.
 * CartJsonConsumer and CartErrorConsumer set cartState and itemCount from outside.
 */
package app.cart.presenter

import java.util.Objects

import app.base.mvvm.EventViewModel
import app.animation.DateUtils
import app.cart.data.CartRepository
import app.lottery.model.LotteryRound
import core.common.di.holder.AppComponentHolder
import core.common.net.api.CartService
import core.common.util.log.AbLogger
import androidx.lifecycle.MutableLiveData
import oooooOo.oOOOOoOO.oOOOOoOO.oOOOOoOO.O000O000.oo00O00
import shared.livedata.LiveEvents

class CartViewModel : EventViewModel() {
    val apiLazy = lazy { CartRepository() }

    val cartState = MutableLiveData<LotteryRound>()
    val items = MutableLiveData<List<LotteryRound.RedPacket>>()
    val itemCount = MutableLiveData<Int>()
    val resultState = MutableLiveData<LiveEvents.Event<IntRange>>()

    // A new tagged logger is created on every access.
    val uiState: AbLogger.CacheEntry
        get() = AbLogger.RouterBuilderFactory(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 239))

    fun refreshCart() {
        // If the else branch runs while no cart is loaded, the safe call means nothing is saved.
        if (DateUtils.isDifferentDay(cartState.value?.startTime)) {
            saveCart(createDefaultCart())
        } else {
            cartState.value?.let { saveCart(it) }
        }
    }

    /**
     * Each call builds a new packet list and a new LotteryRound, so callers never share one
     * default instance.
     */
    fun createDefaultCart(): LotteryRound {
        val packets = mutableListOf<LotteryRound.RedPacket>()
        packets.add(LotteryRound.RedPacket(1, 0, 5, false))
        packets.add(LotteryRound.RedPacket(5, 0, 10, false))
        packets.add(LotteryRound.RedPacket(10, 0, 15, false))
        return LotteryRound(false, 0, 0, 0L, packets, 15)
    }

    fun saveCart(cart: LotteryRound?) {
        if (cart == null) return
        val gson = AppComponentHolder.baseAppComponent.gson()
        val json = gson.toJson(cart)
        // Reading the lazy value here creates the repository before the request, and the result
        // itself is not used.
        Objects.requireNonNull(repository())
        postEvent(CartService.api().saveData(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 173), json)
            .oOOoooOo(oo00O00.oOOOOoOO())
            .oo000o00({
                uiState.info(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 36))
            }, { error ->
                uiState.error(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 167) + error.message)
            }))
    }

    /**
     * The first call creates the CartRepository, and later calls return that same instance.
     */
    fun repository(): CartRepository = apiLazy.value
}
