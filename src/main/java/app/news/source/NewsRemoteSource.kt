/*
 * Suspending source of paged news, messages and tab items, plus item loading and updating keyed by
 * a ShareTarget.
 */
package app.news.source

import app.callback.Result
import app.share.model.ShareItem
import app.share.model.ShareTarget

interface NewsRemoteSource {
    suspend fun getNewsPage(pageIndex: Int): Result<List<ShareItem>>
    suspend fun getMessages(pageIndex: Int): Result<List<ShareTarget>>
    suspend fun getTabs(item: ShareTarget, pageIndex: Int): Result<List<ShareItem>>
    /**
     * loadItems may return null, and updateItems reports its outcome as a Boolean.
     */
    suspend fun loadItems(item: ShareTarget): List<ShareItem>?
    suspend fun updateItems(item: ShareTarget, newsItems: List<ShareItem>?): Boolean

}
