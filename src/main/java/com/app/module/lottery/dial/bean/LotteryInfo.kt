package com.app.module.lottery.dial.bean

import app.lottery.model.LotteryRound

/**
 * A day's lottery: [total] draws, [autoNum] of them left, whether the dial draws again by itself, and the red
 * packets that the draws fill.
 */
class LotteryInfo(
    var day: String,
    var total: Int,
    var autoNum: Int,
    var autoLottery: Boolean,
    var awards: List<Award>
) {
    val records: List<Award>
        get() = awards

    /** A red packet: [progress] of its [total] draws done; [completed] once they are all done, until it is taken. */
    class Award(type: Int, total: Int) : LotteryRound.RedPacket(type, 0, total, false) {
        var progress: Int
            get() = current
            set(value) { current = value }
        var completed: Boolean
            get() = available
            set(value) { available = value }
    }

    companion object {
        const val DRAWS_PER_DAY = 30

        /** The lottery of a new day: all its draws left, its red packets after 5, 10 and 15 more draws. */
        fun newDay(day: String) =
            LotteryInfo(day, DRAWS_PER_DAY, DRAWS_PER_DAY, false, listOf(Award(1, 5), Award(5, 10), Award(10, 15)))
    }
}
