package com.app.module.common.dialog

/** The small prize of the lottery. */
class SmallRewardDialog : CoinRewardDialog() {

    companion object {
        fun newInstance(amount: Float) = SmallRewardDialog().withAmount(amount)
    }
}
