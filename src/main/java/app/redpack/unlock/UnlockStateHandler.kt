/*
 * Callback for the bottom ad slot: it logs each event and passes its owner to the fragment's
 * stateHandler. For ordinal 3 it also sets subtitleView's background to R.color.OpenColorWhite.
 */
package app.redpack.unlock

import app.R
import app.callback.ValueCallback2
import ads.core.ConfigHolder
import app.databinding.RedPackUnlockBinding
import app.router.core.tooltip.Binding
import app.session.model.Session
import support.text.TextDecoder

internal class UnlockStateHandler(
    private val fragment: RedPackUnlockFragment
) : ValueCallback2<Binding<Session>> {
    override fun accept(event: Binding<Session>) {
        ConfigHolder.getSettings()
            .log("${TextDecoder.decode(byteArrayOf(), 49)}$event")

        fragment.stateHandler.accept(event.owner)

        // This branch depends on the declaration order of AdEvent's constants. Any other ordinal
        // changes nothing.
        when (event.owner.ordinal) {
            3 -> (fragment.getBinding() as RedPackUnlockBinding).subtitleView.setBackgroundResource(R.color.OpenColorWhite)
        }
    }
}
