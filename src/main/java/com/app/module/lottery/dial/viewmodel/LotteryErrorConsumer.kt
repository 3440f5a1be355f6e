package com.app.module.lottery.dial.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/** The server's lottery could not be had: logs why and shows the one stored today, or a new day's. */
class LotteryErrorConsumer(private val viewModel: LotteryDialViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.logger.d(error.toString())
        viewModel.showLotteryInfo(null)
    }
}
