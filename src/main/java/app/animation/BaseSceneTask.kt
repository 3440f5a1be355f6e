/*
 * Keeps a shared playback state and player value and turns them into broadcasts on
 * EventBroadcaster. setState records the state, and dispatchStateAction then picks messages by the
 * ordinal of the state and then of the player. Callers must set both values before dispatching.
 * withPlayer logs the current player and passes it to a caller's block.
 */
package app.animation

import app.binding2.EventBroadcaster
import app.logging.AbLogger
import app.text.StringDecoder
import core.text.TextDecoder

object BaseSceneTask {
    @JvmField
    var state: PlaybackState = PlaybackState.NONE
    /**
     * dispatchStateAction and withPlayer both read this, and it stays NONE until reassigned.
     */
    @JvmField
    var player: ChangeBgDialogTipsBinding = ChangeBgDialogTipsBinding.NONE

    @JvmStatic
    fun setState(newState: PlaybackState) {
        state = newState
    }

    @JvmStatic
    fun dispatchStateAction() {
        // Branches on ordinal positions rather than on named constants, so reordering
        // PlaybackState entries changes which branch runs, and ordinals other than 1, 2 and 3
        // broadcast nothing.
        when (state.ordinal) {
            // Sends one message first, then at most one more chosen by player ordinal 1, 6, 7, 8
            // or 9. For example, player ordinal 7 yields two broadcasts.
            1 -> {
                val bus = EventBroadcaster
                bus.broadcast(TextDecoder.decode(byteArrayOf(), 194))
                when (player.ordinal) {
                    1 -> bus.broadcast(StringDecoder.decode(byteArrayOf(), 34))
                    6 -> bus.broadcast(StringDecoder.decode(byteArrayOf(), 244))
                    7 -> bus.broadcast(TextDecoder.decode(byteArrayOf(), 164))
                    8 -> bus.broadcast(StringDecoder.decode(byteArrayOf(), 78))
                    // The loop runs from the end down to index 1, so buffer[i - 1] still holds its
                    // chained value when buffer[i] is undone.
                    9 -> {
                        val buffer = byteArrayOf()
                        // Undo the XOR chaining, then apply the key to the first byte
                        for (i in buffer.size - 1 downTo 1) {
                            buffer[i] = (buffer[i].toInt() xor buffer[i - 1].toInt()).toByte()
                        }
                        buffer[0] = (12 xor buffer[0].toInt()).toByte()
                        bus.broadcast(String(buffer, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            // Mirrors ordinal 1 but has no case for player ordinal 7, so that player gets only the
            // leading broadcast here.
            2 -> {
                val bus = EventBroadcaster
                bus.broadcast(StringDecoder.decode(byteArrayOf(), 255))
                when (player.ordinal) {
                    1 -> bus.broadcast(TextDecoder.decode(byteArrayOf(), 57))
                    6 -> bus.broadcast(TextDecoder.decode(byteArrayOf(), 26))
                    8 -> bus.broadcast(TextDecoder.decode(byteArrayOf(), 12))
                    9 -> {
                        val buffer = byteArrayOf()
                        // Undo the XOR chaining, then apply the key to the first byte
                        for (i in buffer.size - 1 downTo 1) {
                            buffer[i] = (buffer[i].toInt() xor buffer[i - 1].toInt()).toByte()
                        }
                        buffer[0] = (120 xor buffer[0].toInt()).toByte()
                        bus.broadcast(String(buffer, Charsets.UTF_8))
                    }
                }
            }

            // Ordinal 3 sends nothing unless the player ordinal is 9, and then sends a single
            // message with no leading broadcast.
            3 -> if (player.ordinal == 9) {
                val bus = EventBroadcaster
                val buffer = byteArrayOf()
                // Undo the XOR chaining, then apply the key to the first byte
                for (i in buffer.size - 1 downTo 1) {
                    buffer[i] = (buffer[i].toInt() xor buffer[i - 1].toInt()).toByte()
                }
                buffer[0] = (142 xor buffer[0].toInt()).toByte()
                bus.broadcast(String(buffer, Charsets.UTF_8))
            }
            else -> {}
        }
    }

    @JvmStatic
    fun withPlayer(block: (ChangeBgDialogTipsBinding) -> Unit) {
        val tag = BaseSceneTask::class.java.simpleName
        // The log tag is this object's simple class name. The block receives the player value
        // current at call time.
        AbLogger.RouterBuilderFactory(tag).log(StringDecoder.decode(byteArrayOf(), 244) + player.tag)
        block(player)
    }
}
