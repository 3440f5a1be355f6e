package app.phrase.data

/** The board builder ([PhraseDataSuspend]) names the phrase game's service locator so. */
typealias PhraseRepository = ServiceLocator
