package app.phrase.ui

import app.session.model.AdEvent

/** The phrase page's periodic ad prompt answers through this; the page goes on whatever the ad did. */
class PhraseDialogCallback(val observer: PeriodicPromptObserver<*>) : (AdEvent) -> Unit {
    override fun invoke(event: AdEvent) {}
}
