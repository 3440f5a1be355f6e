/*
 * Holds process-wide ads state in one object: an initialized flag, a thread-safe listener list and
 * a shutdown handler built lazily. The init block runs once, on first access to the object.
 */
package ads.core

import app.shell.init.SenseShutdownHandler
import common.di.holder.AppComponentHolder
import java.util.concurrent.CopyOnWriteArrayList

object AppRegistry {
    init {
        // Two encoded strings are decoded here; their values are not used
        val first = byteArrayOf()
        // Walks down to index 1 so that each byte is XOR-ed with its still-encoded predecessor.
        // Walking upward would use values that were already decoded.
        for (i in first.size - 1 downTo 1) {
            first[i] = (first[i].toInt() xor first[i - 1].toInt()).toByte()
        }
        first[0] = (34 xor first[0].toInt()).toByte()
        String(first, Charsets.UTF_8)
        val second = byteArrayOf()
        for (i in second.size - 1 downTo 1) {
            second[i] = (second[i].toInt() xor second[i - 1].toInt()).toByte()
        }
        second[0] = (6 xor second[0].toInt()).toByte()
        String(second, Charsets.UTF_8)
    }

    @JvmField
    var initialized = true

    /**
     * Built only on first use, from the application of the base app component.
     */
    private val scope: SenseShutdownHandler by lazy {
        SenseShutdownHandler(AppComponentHolder.baseAppComponent.application())
    }

    /**
     * Copy-on-write, so iterating stays consistent while other threads add or remove entries.
     */
    @JvmField
    val listeners = CopyOnWriteArrayList<Any?>()
}
