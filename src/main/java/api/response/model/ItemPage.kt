/*
 * Carries one page of list items with a cursor, a token and a page number that starts at 1.
 */
package api.response.model

import app.api.ui.widget.list.item.PageItem

class ItemPage {

    @JvmField
    var items: List<PageItem>? = null

    @JvmField
    var cursor: String = ""

    @JvmField
    var token: String = ""

    @JvmField
    var page: Int = 1
}
