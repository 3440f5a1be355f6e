package com.app.module.common.dialog

/** The medium prize of the lottery. */
class MediumRewardDialog : CoinRewardDialog() {

    companion object {
        fun newInstance(amount: Float) = MediumRewardDialog().withAmount(amount)
    }
}
