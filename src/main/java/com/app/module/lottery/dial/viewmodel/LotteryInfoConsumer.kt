/*
 * Turns the server's JSON into a LotteryInfo and passes it to the dial's view model.
 */
package com.app.module.lottery.dial.viewmodel

import com.app.module.lottery.dial.bean.LotteryInfo
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer

/** Shows the lottery that the server sent. */
class LotteryInfoConsumer(private val viewModel: LotteryDialViewModel) : Consumer<String> {
    override fun accept(json: String) {
        // A lottery from another day is replaced by the one stored today, or by a new day's.
        viewModel.showLotteryInfo(Gson().fromJson(json, LotteryInfo::class.java))
    }
}
