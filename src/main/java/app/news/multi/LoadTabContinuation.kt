/*
 * Loads one page of tab results and posts it to tabResults. Page 0 comes from the cached tabs when
 * the current tab equals the search keyword.
 */
package app.news.multi

import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.callback.Result
import app.log.upload.UploadConfig

suspend fun NewsMultiRepository.loadTab(pageIndex: Int) {
        val res = NewsCacheManager.getInstance().currentTab
        val result = if (res == NewsLoadManager.instance.getSearchKeyword()) {
            // Instance lookup only; the value is not used
            UploadConfig.instance
            val cachedUrls = NewsCacheManager.getInstance().cachedTabs
            // Later pages, or a null or empty cache, fall through to getMessages.
            if (pageIndex == 0 && !cachedUrls.isNullOrEmpty()) {
                Result(0, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 73), cachedUrls)
            } else {
                NewsLoadManager.instance.getRepository().getMessages(pageIndex)
            }
        } else {
            NewsLoadManager.instance.getRepository().getMessages(pageIndex)
        }
        // Setting a LiveData value directly must happen on the main thread.
        tabResults.value = result
    }
