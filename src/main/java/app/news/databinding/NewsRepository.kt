package app.news.databinding

import app.callback.Result
import app.news.baidu.CpuAdLoader
import app.news.baidu.loadHotNews
import app.news.cache.NewsLoadManager
import app.share.model.ShareItem
import app.share.model.ShareTarget

/** The news pages' data: hot news from the content loader, channels and their news from the active news source. */
class NewsRepository {

    suspend fun loadHotNews(page: Int, moduleName: String): Result<List<ShareItem>> =
        CpuAdLoader.contentLoaderLazy.loadHotNews(page, moduleName)

    suspend fun loadTabs(page: Int): Result<List<ShareTarget>> =
        NewsLoadManager.getInstance().getRepository().getMessages(page)

    suspend fun loadNews(target: ShareTarget?, page: Int): Result<List<ShareItem>> =
        NewsLoadManager.getInstance().loadNews(target, page)
}
