/*
 * Checks that PhraseDataSuspend builds a 4 by 4 board from two crossing phrases and a four-way
 * choice. A stub PhraseSource is put into a ServiceLocator's private lazy field by reflection. The
 * suspend builder then runs under runBlocking, and the test inspects the cells and choices it
 * returns. The stub draws a random word on each call, so the assertions must hold for any draw.
 */
package app.phrase.data

import app.data.dao.PhraseSource
import app.main.core.phrase.data.model.Phrase
import app.phrase.impl.PhraseRepository as PhraseStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseDataSuspendTest {

    // Every four-letter word over A..E, drawn at random: the store the board is built from.
    private class Store : PhraseSource {
        /**
         * Nested flatMap over the five letters gives 5^4 = 625 words, from "AAAA" to "EEEE";
         * letters may repeat within a word.
         */
        val words = "ABCDE".let { a -> a.flatMap { p -> a.flatMap { q -> a.flatMap { r -> a.map { s -> "$p$q$r$s" } } } } }
        /**
         * Only the word varies between calls; the other Phrase fields are fixed, with id 0 and a
         * null last argument.
         */
        override fun getRandomPhrase() = words.random().let { Phrase(0, it, "m", "p", "e", "n", null) }
        /**
         * Every lookup returns null and every list is empty, so the board can draw only on
         * getRandomPhrase.
         */
        override fun findPhrase(word: String, language: String): Phrase? = null
        override fun findLocalPhrase(word: String, language: String): Phrase? = null
        override fun findRemotePhrase(word: String, language: String): Phrase? = null
        override fun getExamples(phrase: String, limit: Int) = emptyList<String>()
        override fun getSynonyms(phrase: String, limit: Int) = emptyList<String>()
        override fun getProverbs(phrase: String, limit: Int) = emptyList<String>()
        override fun getIdioms(phrase: String, limit: Int) = emptyList<String>()
        override fun findFallbackPhrase(word: String, language: String): Phrase? = null
    }

    // The board crosses two phrases at the answer's cell, blanks the rest, and offers the answer among 4 choices.
    @Test
    fun boardCrossesTwoPhrasesAtTheAnswer() {
        val locator = ServiceLocator()
        // lazyOf gives an already-initialized Lazy, so the locator uses this PhraseStore over the
        // stub instead of creating its own source.
        ServiceLocator::class.java.getDeclaredField("sourceLazy").apply { isAccessible = true }
            .set(locator, lazyOf(PhraseStore { Store() }))
        // The trailing () calls the builder's operator invoke; it is a suspend call, so
        // runBlocking is needed.
        val board = runBlocking { PhraseDataSuspend(locator)() }

        // The answer is one letter read from both words: at the start word's column and the end
        // word's row. For example, "ABCD" with column 2 gives "C".
        assertEquals(board.phrase, board.startCell.phrase[board.column].toString())
        assertEquals(board.phrase, board.endCell.phrase[board.row].toString())
        for (c in 0 until 4) for (r in 0 until 4) {
            // Cells are stored column by column at c*4+r, so column 1, row 2 is index 6.
            val cell = board.cellList[c * 4 + r]
            when {
                c == board.column -> assertEquals(board.endCell.phrase[r].toString(), cell.title)
                r == board.row -> assertEquals(board.startCell.phrase[c].toString(), cell.title)
                else -> assertNull(cell.title)
            }
        }
        val choices = board.pageItems.map { it.name }
        // The four choice names are all different and exactly one of them is the answer.
        assertEquals(4, choices.toSet().size)
        assertEquals(1, choices.count { it == board.phrase })
    }
}
