package app.cart.presenter

import app.lottery.model.LotteryRound
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {

    // A stored round of today is kept with its remaining count; one of another day, or none, starts the day's
    // default round of three red packets (5, 10 and 15 draws) with 30 draws; a failed load starts the default too.
    @Test
    fun storedRoundIsKeptOnlyOnItsOwnDay() {
        val viewModel = CartViewModel()
        val packets = listOf(LotteryRound.RedPacket(1, 3, 5, false))
        val today = LotteryRound(true, 4, 12, System.currentTimeMillis(), packets)
        CartJsonConsumer<Any>(viewModel).accept(Gson().toJson(today))
        assertEquals(today, viewModel.cartState.value)
        assertEquals(12, viewModel.itemCount.value)

        val yesterday = today.copy(startTime = System.currentTimeMillis() - 86_400_000L)
        CartJsonConsumer<Any>(viewModel).accept(Gson().toJson(yesterday))
        assertEquals(listOf(5, 10, 15), viewModel.cartState.value!!.records.map { it.total })
        assertEquals(30, viewModel.itemCount.value)

        viewModel.cartState.value = today
        CartErrorConsumer<Any>(viewModel).accept(IllegalStateException("offline"))
        assertEquals(viewModel.createDefaultCart(), viewModel.cartState.value)
    }
}
