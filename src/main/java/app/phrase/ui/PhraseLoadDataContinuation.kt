package app.phrase.ui

import app.phrase.data.PhraseDataSuspend
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Loads the data on a background dispatcher and publishes the result.
suspend fun PhraseViewModel.loadData() {
    phraseGroups.setValue(withContext(Dispatchers.IO, PhraseDataSuspend(stateHolder, null)))
}
