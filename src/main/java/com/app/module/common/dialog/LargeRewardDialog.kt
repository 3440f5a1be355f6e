package com.app.module.common.dialog

/** The large prize of the lottery. */
class LargeRewardDialog : CoinRewardDialog() {

    companion object {
        fun newInstance(amount: Float) = LargeRewardDialog().withAmount(amount)
    }
}
