package app.model.params

import app.main.core.phrase.data.model.Phrase

/**
 * 词语参数
 * @param row 正确的行
 * @param column 正确的列
 * @param startCell 开始词语信息
 * @param endCell 结束词语信息
 * @param phrase 正确的答案
 * @param cellList 4*4的格子集合->有词语，也有空位用来填答案
 * @param pageItems 分页选项列表
 */
data class PhraseBoard (
    val row:Int,
    val column:Int,
    val startCell: Phrase,
    val endCell: Phrase,
    val phrase:String,
    val cellList:List<TabInfo>,
    val pageItems:List<PageSlot>
) {
    /** The answer choices under the name the page's view model reads them by. */
    val hintList: List<PageSlot>
        get() = pageItems
}
