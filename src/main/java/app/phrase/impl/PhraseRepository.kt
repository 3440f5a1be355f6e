/*
 * Draws the game's questions from a phrase store opened on first use, keeping random phrases whose
 * character at an index matches. Each search is capped by a draw count scaled by ratio, and
 * returns null when the draws run out or the store yields nothing.
 */
package app.phrase.impl

import app.data.dao.PhraseSource
import app.main.core.phrase.data.model.Phrase
import app.phrase.PhraseDatabase
import app.phrase.service.PhraseService

/** The phrase game's questions, drawn from the phrase store's random phrases. */
class PhraseRepository(
    storeOf: () -> PhraseSource = { PhraseDatabase.phraseDatabase.phraseDao() }
) : PhraseService {

    private val store by lazy(storeOf)

    override fun randomPhrase(): Phrase? = store.getRandomPhrase()

    override fun findCrossPhrase(index: Int, word: String, exclude: String, ratio: Float): Phrase? {
        repeat(triesFor(ratio)) {
            val phrase = store.getRandomPhrase() ?: return null
            // getOrNull makes phrases shorter than index + 1 never match, and exclude keeps the
            // question's own phrase out.
            if (phrase.phrase != exclude && phrase.phrase.getOrNull(index)?.toString() == word) return phrase
        }
        return null
    }

    override fun randomWrongWords(index: Int, word: String, count: Int, ratio: Float): List<String>? {
        val words = LinkedHashSet<String>()
        repeat(triesFor(ratio) * count) {
            // One empty draw or too-short phrase ends the whole search with null, not just this
            // try.
            val candidate = store.getRandomPhrase()?.phrase?.getOrNull(index)?.toString() ?: return null
            if (candidate != word) words.add(candidate)
            if (words.size == count) return words.toList()
        }
        return null
    }

    // For example, ratio 0.5 gives 100 tries, and ratio 0 is raised to 0.01, giving 2.
    private fun triesFor(ratio: Float): Int = (MAX_TRIES * ratio.coerceIn(0.01f, 1f)).toInt().coerceAtLeast(1)

    private companion object {
        const val MAX_TRIES = 200
    }
}
