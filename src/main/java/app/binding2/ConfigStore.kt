package app.binding2

import app.common.platform.android.storage.prefs.PrefsStore
import app.text.builder.keyed.BuilderStrings
import app.text.codec.bytes.keyed.StringDecoder
import base.util.text.cipher.TextCipher

/**
 * Reads a cached code and the time it was stored from the preference store.
 *
 *   - loadCached(): reads both values.
 *   - CachedValue.isFresh: compares the stored time against the current
 *     wall clock and a fixed threshold.
 */
internal object ConfigStore {

    // The preference keys are stored XOR-chained: every byte is restored from
    // its predecessor, and the first byte is XORed with a fixed key.
    @JvmField
    val PREF_KEY: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 99).toByte()
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val TIMESTAMP_KEY: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 180).toByte()
        String(bytes, Charsets.UTF_8)
    }

    class CachedValue(@JvmField val code: Int, @JvmField val time: Long) {
        // Fresh when the stored time is below the threshold or lies within
        // the threshold of the current time.
        val isFresh: Boolean
            get() = (time < 3000L) || (java.lang.Math.abs(System.currentTimeMillis() - time) < 3000L)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CachedValue && this.code == other.code && this.time == other.time
        }

        override fun hashCode(): Int = code * 31 + time.hashCode()

        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextCipher.decode(byteArrayOf(), 0x44)).append(code)
                .append(StringDecoder.decode(byteArrayOf(), 0xAB)).append(time)
            return BuilderStrings.finish(byteArrayOf(-42), 0xFF, builder)
        }
    }

    fun loadCached(): CachedValue {
        val flag = PrefsStore
        return CachedValue(
            flag.prefs().getInt(PREF_KEY, 0),
            flag.getLong(TIMESTAMP_KEY, 0L),
        )
    }
}
