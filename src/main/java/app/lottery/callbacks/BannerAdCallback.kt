package app.lottery.callbacks

import app.session.model.AdEvent

/** What the dial page does with its banner's events: nothing, as [ViewAttachLambda]. */
class BannerAdCallback private constructor() {
    companion object {
        val INSTANCE: (AdEvent) -> Unit = ViewAttachLambda
    }
}
