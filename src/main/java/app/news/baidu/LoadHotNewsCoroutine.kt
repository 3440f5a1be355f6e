/*
 * Loads a page of hot news through loadAd once an active upload handler, its listener and a
 * non-empty app id are all found. If any of these checks fails, it returns a result with code 1
 * and a decoded message instead of calling loadAd.
 */
package app.news.baidu

import app.callback.Result
import app.share.model.ShareItem
import app.log.upload.UploadConfig
import app.security.strings.StringCodec
import guard.strings.StringDecoder

suspend fun HotBaiduImpl.loadHotNews(
    pageId: Int,
    moduleName: String
): Result<List<ShareItem>> {
    var ret: Result<List<ShareItem>>? = null
    // Every later check depends on this handler, so a missing one fails immediately.
    val handler = UploadConfig.getInstance().getActiveHandler()
    if (handler == null) {
        ret = Result(1, StringDecoder.decode(byteArrayOf(), 68))
    } else {
        val listener = handler.listener
        if (listener == null) {
            ret = Result(1, StringCodec.decode(byteArrayOf(), 83))
        } else {
            val appId = listener.appId
            // An empty app id is rejected the same way as a null one.
            if (appId == null || appId.length == 0) {
                ret = Result(1, StringCodec.decode(byteArrayOf(), 123))
            } else {
                val secondName = HotBaiduImpl.secondaryKeys
                // Fetches 15 items for the requested page.
                ret = loadAd(pageId, appId, secondName, 15, moduleName)
            }
        }
    }
    // This fallback keeps the function from ever returning null.
    if (ret == null) {
        ret = Result(1, StringDecoder.decode(byteArrayOf(), 114))
    }
    return ret
}
