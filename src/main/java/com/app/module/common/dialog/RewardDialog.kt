package com.app.module.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.module.common.R
import com.app.module.common.user.wallet.balance.BalanceManager
import com.framework.lib.core.dialog.BaseDialogFragment

/** A reward dialog: its text, a button that takes the reward and a close button (result -1). */
abstract class RewardDialog : BaseDialogFragment() {

    abstract fun rewardText(): String

    /** Takes the reward; sets the result code the dialog answers. */
    abstract fun onConfirm()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResultCode(-1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.common_dialog_reward, container, false)
        view.findViewById<TextView>(R.id.reward_text)!!.text = rewardText()
        view.findViewById<View>(R.id.reward_confirm)!!.setOnClickListener {
            onConfirm()
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.reward_close)!!.setOnClickListener { dismissAllowingStateLoss() }
        return ViewBinding { view }
    }
}

/** A prize of the lottery: its coins go to the balance when the user takes them. */
abstract class CoinRewardDialog : RewardDialog() {

    private val amount get() = requireArguments().getFloat(KEY_AMOUNT)

    override fun rewardText() = "+" + amount.toInt()

    override fun onConfirm() {
        BalanceManager.getInstance().add(amount)
        setResultCode(amount.toInt())
    }

    internal companion object {
        const val KEY_AMOUNT = "amount"
    }
}

internal fun <T : CoinRewardDialog> T.withAmount(amount: Float): T =
    apply { arguments = Bundle().apply { putFloat(CoinRewardDialog.KEY_AMOUNT, amount) } }
