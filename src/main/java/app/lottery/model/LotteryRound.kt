/*
 * Holds a lottery round's state and its red-packet records, whose fields the award adapter reads
 * to fill each row.
 */
package app.lottery.model

data class LotteryRound(
    var active: Boolean = true,
    var grabbed: Int = 30,
    var capacity: Int = 30,
    var startTime: Long = System.currentTimeMillis(),
    var records: List<RedPacket>,
    var total: Int = 30
) {
    // open for the dial's LotteryInfo.Award; compared by value as the data class it was
    open class RedPacket(var type: Int, var current: Int, var total: Int, var available: Boolean) {
        /**
         * Two RedPacket instances are equal when all four fields match, even if either one is a
         * subclass instance.
         */
        override fun equals(other: Any?) = other is RedPacket && type == other.type && current == other.current &&
            total == other.total && available == other.available

        /**
         * The hash covers the same four fields as equals, so equal packets share a hash code.
         */
        override fun hashCode() = listOf(type, current, total, available).hashCode()

        override fun toString() = "RedPacket(type=$type, current=$current, total=$total, available=$available)"
    }
}
