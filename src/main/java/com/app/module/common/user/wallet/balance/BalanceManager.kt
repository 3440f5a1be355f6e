package com.app.module.common.user.wallet.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.module.common.storage.KvStorage

/** The user's coin balance: kept in the key-value store, and told to whoever watches it when it changes. */
class BalanceManager private constructor() {

    private val liveData = MutableLiveData<Float>()

    fun currentBalance(): Float = KvStorage.getInstance().mmkv.decodeFloat(KEY_BALANCE, 0f)

    fun balanceLiveData(): LiveData<Float> = liveData

    /** Credits [amount] to the balance and returns the new balance. */
    fun add(amount: Float): Float {
        val balance = currentBalance() + amount
        KvStorage.getInstance().mmkv.encode(KEY_BALANCE, balance)
        liveData.value = balance
        return balance
    }

    companion object {
        private const val KEY_BALANCE = "user_wallet_balance"
        private val manager by lazy { BalanceManager() }

        @JvmStatic
        fun getInstance(): BalanceManager = manager
    }
}
