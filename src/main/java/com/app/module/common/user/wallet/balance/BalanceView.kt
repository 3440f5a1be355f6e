package com.app.module.common.user.wallet.balance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.module.common.R

/** The coin balance at the top of a page: a gold icon, where flying coins land, and the amount. */
class BalanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class Binding(val ivGold: ImageView, val tvBalance: TextView)

    val binding: Binding

    init {
        View.inflate(context, R.layout.common_view_balance, this)
        binding = Binding(findViewById(R.id.iv_gold)!!, findViewById(R.id.tv_balance)!!)
        setBalance(BalanceManager.getInstance().currentBalance())
    }

    fun setBalance(balance: Float) {
        binding.tvBalance.text = balance.toInt().toString()
    }

    fun setUserGold(gold: Float) = setBalance(gold)
}
