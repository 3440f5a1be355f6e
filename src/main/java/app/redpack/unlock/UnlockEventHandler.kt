package app.redpack.unlock

import app.callback.ValueCallback2
import ads.core.ConfigHolder
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.util.StringDecoder

internal class UnlockEventHandler(
    private val fragment: RedPackUnlockFragment
) : ValueCallback2<Binding<Session>> {
    override fun accept(event: Binding<Session>) {
        // Undo the XOR chain over the label bytes in place
        val bs = byteArrayOf()
        var index = 6
        while (index >= 1) {
            val previous = index - 1
            bs[index] = (bs[index].toInt() xor bs[previous].toInt()).toByte()
            index = previous
        }
        bs[0] = (133 xor bs[0].toInt()).toByte()

        ConfigHolder.getSettings()
            .log("${StringDecoder.decode(byteArrayOf(), 201)}${String(bs, Charsets.UTF_8)}:$event")

        fragment.actionHandler.accept(event.owner)

        // Ordinals of the event types that end the unlock page
        when (event.owner.ordinal) {
            4, 6, 7 -> RedPackUnlockFragment.finishActivity(fragment)
        }
    }
}
