/*
 * Builds a random 4x4 phrase puzzle in which a start phrase runs along one row and a crossing
 * phrase runs down one column, sharing one cell whose word is the answer. The class is itself a
 * suspend function of a CoroutineScope, so it can run as a coroutine block, and both invoke forms
 * end in the no-argument one. That method keeps drawing a random position and random phrases from
 * the repository's source until both phrases are found. It then fills the grid and mixes the
 * answer into the wrong words to make the choices of a PhraseBoard.
 */
package app.phrase.data

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import app.model.params.PageSlot
import app.model.params.PhraseBoard
import app.model.params.TabInfo
import app.strings.builder.impl.BuilderDecoder
import app.strings.codec.table.impl.StringDecoder
import lib.strings.codec.text.TextDecoder

class PhraseDataSuspend(
    private val repository: PhraseRepository
) : suspend (CoroutineScope) -> PhraseBoard {

    /** As the page's view model builds it: from its lazy service locator, run as a coroutine block. */
    constructor(holder: Lazy<PhraseRepository>, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(holder.value)

    /**
     * The scope is unused here.
     */
    override suspend fun invoke(scope: CoroutineScope): PhraseBoard = invoke()

    // 数据不全时重新随机一组，直到取到完整数据为止
    suspend operator fun invoke(): PhraseBoard {
        while (true) {
            val wordLen = 4
            // Row and column are drawn separately, each from 0 to 3.
            val row = (0 until wordLen).random()
            val column = (0 until wordLen).random()
            val tag = TextDecoder.decode(byteArrayOf(), 55)
            val builder = StringBuilder()
            BuilderDecoder.appendWithInt(byteArrayOf(), 24, builder, row)
            BuilderDecoder.appendWithInt(byteArrayOf(), 91, builder, column)
            Log.i(tag, builder.append(TextDecoder.decode(byteArrayOf(), 90)).append(1.0f).toString())
            val startModel = repository.source.randomPhrase()
            Log.i(TextDecoder.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 24) + startModel)
            // A missing phrase restarts the loop, so a new row and column are drawn as well.
            if (startModel == null) {
                Log.i(TextDecoder.decode(byteArrayOf(), 55), StringDecoder.decode(byteArrayOf(), 84))
                continue
            }
            val startWord = repository.wordAt(startModel, column)
            Log.i(StringDecoder.decode(byteArrayOf(), 184), TextDecoder.decode(byteArrayOf(), 126) + startWord)
            val phrase1 = startModel.phrase1
            val endModel = repository.source.findCrossPhrase(row, startWord, phrase1, 1.0f)
            Log.i(TextDecoder.decode(byteArrayOf(), 79), TextDecoder.decode(byteArrayOf(), 179) + endModel)
            if (endModel == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 43), TextDecoder.decode(byteArrayOf(), 202))
                continue
            }
            val cellList = ArrayList<TabInfo>()
            // Cells are added column by column, so a cell's index is c*4+r; with row 1 and column
            // 2, the answer cell is index 9.
            for (c in 0 until wordLen) {
                for (r in 0 until wordLen) {
                    when {
                        // The intersection takes the start phrase's word at the chosen column,
                        // which is startWord, and is the only cell marked selected.
                        c == column && r == row -> cellList.add(
                            TabInfo(
                                title = repository.wordAt(startModel, c),
                                selected = true
                            )
                        )

                        // The rest of the chosen column holds the crossing phrase, one word per
                        // row.
                        c == column -> cellList.add(
                            TabInfo(
                                title = repository.wordAt(endModel, r)
                            )
                        )

                        // The rest of the chosen row holds the start phrase, one word per column.
                        r == row -> cellList.add(
                            TabInfo(
                                title = repository.wordAt(startModel, c)
                            )
                        )

                        else -> cellList.add(
                            TabInfo(
                                title = null
                            )
                        )
                    }
                }

            }

             // A null result throws out of invoke instead of retrying.
             var wrongList =  repository.source.randomWrongWords(row,startWord,3,1.0f)
             if(wrongList==null) {
                 throw NullPointerException(StringDecoder.decode(byteArrayOf(), 12));
             }

            val wordList:MutableList<PageSlot> = ArrayList()
             wrongList.forEach {
                 wordList.add(PageSlot(
                     name = it
                 ))
            }
             // The answer goes in at a random index from 0 to the wrong-word count inclusive, so
             // with 3 wrong words it can land in any of the 4 slots, the last one included.
             wordList.add((0..wrongList.size).random(), PageSlot(
                 name = startWord
             ))
            return PhraseBoard(
                row,column,startModel,endModel,startWord,
                cellList = cellList,
                pageItems = wordList,
                
            )
        }
    }
}
