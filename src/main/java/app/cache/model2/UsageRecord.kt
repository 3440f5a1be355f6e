package app.cache.model2

import java.io.Serializable

data class UsageRecord(
    var time: Long? = 0L,
    var count: Int? = -1
): Serializable {

    // Records of the same class are equal when their counts match; time is not compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UsageRecord
        if (count != other.count) return false
        return true
    }
}
