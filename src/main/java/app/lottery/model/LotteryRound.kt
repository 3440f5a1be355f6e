package app.lottery.model

data class LotteryRound(
    var active: Boolean = true,
    var grabbed: Int = 30,
    var capacity: Int = 30,
    var startTime: Long = System.currentTimeMillis(),
    var records: List<RedPacket>,
    var total: Int = 30
) {
    open class RedPacket(var type: Int, var current: Int, var total: Int, var available: Boolean)
}
