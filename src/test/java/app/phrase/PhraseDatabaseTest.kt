package app.phrase

import core.runtime.strings.codec.impl.StringDecoder
import java.io.FileNotFoundException
import app.data.dao.PageDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseDatabaseTest {

    // Room makes the phrase database from its given _Impl (on the renamed runtime) with its PageDao; opening it
    // stops at copying the prepackaged database, whose asset name is a hidden string.
    @Test
    fun roomMakesTheGivenImplWhichStopsAtItsHiddenTableSql() {
        val db = PhraseDatabase.phraseDatabase
        assertTrue(db is PhraseDatabase_Impl)
        assertTrue(db.phraseDao() is PageDao)
        val failure = assertThrows(RuntimeException::class.java) { db.openHelper.writableDatabase }
        val missing = failure.cause as FileNotFoundException
        assertEquals(StringDecoder.decode(byteArrayOf(), 254), missing.message)
    }
}
