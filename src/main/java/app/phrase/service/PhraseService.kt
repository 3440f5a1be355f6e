package app.phrase.service

import app.main.core.phrase.data.model.Phrase

/**
 * Where the phrase game takes its questions from: a random phrase, a phrase that crosses it (shares the character
 * at a given place), and wrong choices for a place. [ratio] (0..1] is how hard the store is searched.
 */
interface PhraseService {
    fun randomPhrase(): Phrase?

    /** A phrase other than [exclude] whose character at [index] is [word], or null if none was found. */
    fun findCrossPhrase(index: Int, word: String, exclude: String, ratio: Float): Phrase?

    /** [count] distinct characters, other than [word], that stand at [index] in other phrases, or null. */
    fun randomWrongWords(index: Int, word: String, count: Int, ratio: Float): List<String>?

    /** Whether [choice] can be checked against the cell's [answer]: both are there. */
    fun checkAnswer(answer: String?, choice: String): Boolean = !answer.isNullOrEmpty() && choice.isNotEmpty()
}
