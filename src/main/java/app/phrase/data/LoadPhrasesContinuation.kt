/*
 * Wraps cached progress and config in a TabPair, creating the cache lazily.
 */
package app.phrase.data

import app.model.params.TabPair
import kotlinx.coroutines.coroutineScope

suspend fun ServiceLocator.loadPhrases(): TabPair {
    return coroutineScope {
        TabPair(cache.progress, cache.config)
    }
}
