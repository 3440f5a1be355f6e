package app.scratch.core.common.dialog

import android.os.Bundle
import app.scratch.core.common.wallet.data.local.GoldStore

/** The gold of a scratched card: taking it adds the amount to the gold store (answers 1); closing answers -1. */
open class RewardDialog : com.app.module.common.dialog.RewardDialog() {

    private val amount get() = requireArguments().getFloat(KEY_AMOUNT)

    override fun rewardText() = "+" + GoldStore.getInstance().formatZoom(amount)

    override fun onConfirm() {
        GoldStore.getInstance().addZoom(amount)
        setResultCode(1)
    }

    companion object {
        private const val KEY_AMOUNT = "amount"

        fun newInstance(amount: Float) = RewardDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_AMOUNT, amount) }
        }
    }
}
