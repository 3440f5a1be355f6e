/*
 * AtomicInteger that starts at -1 and holds a Storage reference. toByte and toShort narrow get()
 * by truncation, so 300 becomes byte 44.
 */
package app.binding2

import java.util.concurrent.atomic.AtomicInteger

import app.config.api.Storage

class CounterValue(@JvmField val source: Storage) : AtomicInteger(-1) {
    override fun toByte(): Byte = (this.get()).toByte()
    override fun toShort(): Short = this.get().toShort()
}
