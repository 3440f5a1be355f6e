/*
 * Holds a page size (default 50) and an auto-load flag on top of Timestamp. These are also exposed
 * as a daily chance count and a last-reset time. Equality and hashing use only pageSize and
 * autoLoad, never the inherited timestamp.
 */
package app.lottery.config

import app.ui.dialog2.common.timestamp.Timestamp

/**
 * 分页配置
 */
class PagingConfig(
    var pageSize: Int = 50,
    var autoLoad: Boolean = true
) : Timestamp() {
    /** The chances left today: [pageSize] under the scratch page's name. */
    var chances: Int
        get() = pageSize
        set(value) {
            pageSize = value
        }

    /** When the settings were last reset: [timeMillis] under the scratch page's name. */
    val lastDate: Long get() = timeMillis

    /**
     * Restores pageSize to 50 after Timestamp's own reset; autoLoad keeps its current value.
     */
    override fun reset() {
        super.reset()
        pageSize = 50
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 198))
            .append(pageSize)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 152)).append(autoLoad)
        return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 28, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PagingConfig && pageSize == other.pageSize && autoLoad == other.autoLoad
    }

    override fun hashCode(): Int {
        var result = pageSize
        // Example: pageSize 50 with autoLoad true hashes to 31 × 50 + 1 = 1551.
        result = 31 * result + if (autoLoad) 1 else 0
        return result
    }
}
