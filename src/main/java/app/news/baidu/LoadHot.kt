/*
 * Loads hot items for a CpuAdLoader by following the upload config's active handler to its
 * listener's appId and, once a non-empty id is found, passing it to loadAd with the primary keys.
 * A missing handler, a missing listener or a null or empty id each ends in a Result with code 1
 * and its own message.
 */
package app.news.baidu

import app.callback.Result
import app.log.upload.UploadConfig
import app.share.model.ShareItem
import shield.text.codec.runtime.StringDecoder

suspend fun CpuAdLoader.loadHot(): Result<List<ShareItem>> {
    val activeHandler = UploadConfig.instance.getActiveHandler()
    val result =
        if (activeHandler == null) {
            Result(1, StringDecoder.decode(byteArrayOf(), 214))
        } else {
            val applicationId = activeHandler.listener
            if (applicationId == null) {
                Result(1, StringDecoder.decode(byteArrayOf(), 157))
            } else {
                val aid = applicationId.appId
                if (aid.isNullOrEmpty()) {
                    Result(1, StringDecoder.decode(byteArrayOf(), 105))
                } else {
                    val adPosition = 19
                    val confLevel = 1
                    loadAd(
                        confLevel,
                        aid,
                        CpuAdLoader.primaryKeys,
                        adPosition,
                        null,
                    )
                }
            }
        }
    // A null from loadAd is also turned into a code-1 Result, so callers never receive null.
    return result ?: Result(1, StringDecoder.decode(byteArrayOf(), 13))
}
