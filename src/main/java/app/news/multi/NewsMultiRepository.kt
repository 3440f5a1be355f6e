/*
 * View model that holds the tab result stream that loadTab fills. It also looks up a tab's
 * lifecycle entry in the UploadConfig instance by URL.
 */
package app.news.multi

import app.news.databinding.NewsRepository
import app.callback.Result
import app.log.upload.UploadConfig
import app.share.model.ShareLifecycle
import app.share.model.ShareTarget
import app.ad.mapper.base.ApiViewModel
import androidx.lifecycle.MutableLiveData

class NewsMultiRepository(val dataSource: NewsRepository) : ApiViewModel() {

    val tabResults =
        MutableLiveData<Result<List<ShareTarget>>>()

    /**
     * The result is nullable, so callers use safe calls on it.
     */
    fun targetTab(tabUrl: String): ShareLifecycle? {
        return UploadConfig.instance.get(tabUrl)
    }

    companion object {
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 85)
        }
    }
}
