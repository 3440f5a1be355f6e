/*
 * Wraps a PlayerSession so it can be emitted as a lifecycle event. Equality and hash code both
 * delegate to the wrapped session, so two handles around equal sessions compare equal and collapse
 * in hashed collections.
 */
package app.player.listener

import app.support.text.builder.SpanHelper
import lib.text.codec.decode.TextDecoder

class PlayerHandle(
    val player: PlayerSession
) {
    val state: PlayerSession get() = player

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerHandle) return false
        return player == other.player
    }

    override fun hashCode(): Int = player.hashCode()

    override fun toString(): String {
        val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 96)).append(player)
        return SpanHelper.appendDecoded(byteArrayOf(), 35, builder)
    }
}
