package com.app.module.lottery.dial.viewmodel

import androidx.lifecycle.MutableLiveData
import com.app.module.common.base.BaseViewModel
import com.app.module.common.storage.KvStorage
import com.app.module.lottery.dial.bean.LotteryInfo
import com.google.gson.Gson
import com.tools.android.util.WeightedRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The lottery dial's state: today's lottery, the draws left, its red packets and the last prize drawn. */
class LotteryDialViewModel : BaseViewModel() {

    val lotteryInfo = MutableLiveData<LotteryInfo>()
    val remainingTimes = MutableLiveData<Int>()
    val awardList = MutableLiveData<List<LotteryInfo.Award>>()
    val prizeResult = MutableLiveData<WeightedRandom.Item<IntRange>>()

    /** Shows [info] if it is today's, else the lottery stored today, else a new day's. */
    fun showLotteryInfo(info: LotteryInfo?) {
        val today = today()
        val shown = info?.takeIf { it.day == today } ?: storedInfo()?.takeIf { it.day == today } ?: LotteryInfo.newDay(today)
        lotteryInfo.value = shown
        remainingTimes.value = shown.autoNum
        awardList.value = shown.awards
    }

    fun saveAutoLottery() = updateLotteryInfo(lotteryInfo.value)

    /** The day's lottery as the red-packet list reads it; [saveRecords] stores it. */
    val recordData: MutableLiveData<LotteryInfo>
        get() = lotteryInfo

    fun saveRecords() = updateLotteryInfo(lotteryInfo.value)

    /** Stores the lottery, so that the day's draws and red packets stay counted. */
    fun updateLotteryInfo(info: LotteryInfo?) {
        if (info != null) {
            KvStorage.getInstance().mmkv.encode(KEY_INFO, Gson().toJson(info))
        }
    }

    private fun storedInfo(): LotteryInfo? =
        KvStorage.getInstance().mmkv.decodeString(KEY_INFO)?.let { Gson().fromJson(it, LotteryInfo::class.java) }

    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    companion object {
        private const val KEY_INFO = "lottery_dial_info"
    }
}
