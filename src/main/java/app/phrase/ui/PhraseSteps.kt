package app.phrase.ui

import app.phrase.data.ServiceLocator
import app.phrase.data.loadPhrases
import app.phrase.service.ConfigStore
import app.phrase.service.PhraseService

/** The page's first step: shows the round's counts that the game's store keeps. */
suspend fun setupPhraseScreen(viewModel: PhraseViewModel) {
    viewModel.selectedPhrase.update(viewModel.getStateHolder().loadPhrases())
}

/** Starts a new question: builds a board and shows it. */
suspend fun generateRotation(viewModel: PhraseViewModel) {
    viewModel.loadData()
}

/** The game's question service, from the view model's lazy service locator. */
fun Lazy<ServiceLocator>.phraseService(): PhraseService = value.source

/** The game's state store, from the view model's lazy service locator. */
fun Lazy<ServiceLocator>.storage(): ConfigStore = value.cache
