/*
 * Holds the FlagStore key names that AbSyncManager uses to keep the last interval, the AB flag,
 * the time-window result and the overall sync result. Each key is built once, when the object is
 * first loaded.
 */
package app.brasarel.sync

object AbPrefKeys {
    @JvmField
    val keyPrefFlag: String

    init {
        val bs = byteArrayOf()
        // Walks from the last byte down to index 1, XORing each byte with the one before it, then
        // XORs the first byte with a fixed value.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (30 xor bs[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        // decoded, but the result is not kept
        String(bs, charset)
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (2 xor bs1[0].toInt()).toByte()
        keyPrefFlag = String(bs1, charset)
    }

    @JvmField
    val keyLastConfig: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 68)

    @JvmField
    val keyAbEnabled: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 136)

    @JvmField
    val keySyncResult: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 170)
}
