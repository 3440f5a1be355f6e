package com.app.module.common.dialog

import android.os.Bundle
import com.app.module.common.user.wallet.balance.BalanceManager

/** The large prize of the lottery: its coins go to the balance when the user takes them. */
class LargeRewardDialog : RewardDialog() {

    private val amount get() = requireArguments().getFloat(KEY_AMOUNT)

    override fun rewardText() = "+" + amount.toInt()

    override fun onConfirm() {
        BalanceManager.getInstance().add(amount)
        setResultCode(amount.toInt())
    }

    companion object {
        private const val KEY_AMOUNT = "amount"

        fun newInstance(amount: Float) = LargeRewardDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_AMOUNT, amount) }
        }
    }
}
