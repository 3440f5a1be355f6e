/*
 * Pairs a timestamp with a version number as a value that is compared and hashed on those two
 * alone.
 */
package app.database.dao

class VersionStamp(
    val timestamp: Long,
    val version: Int,
) {

    /**
     * Mutable and left out of equals, hashCode and toString, so stamps that differ only here
     * compare equal.
     */
    var text: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionStamp) return false

        return timestamp == other.timestamp &&
                version == other.version
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // For a timestamp of 0 and a version of 2, the hash is 0*31+2 = 2.
        result = 31 * result + version
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 37)).append(timestamp)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 52)).append(version)
        return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 114, builder)
    }
}
