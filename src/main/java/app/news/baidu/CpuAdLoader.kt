/*
 * Requests a page of Baidu native CPU content through NativeCPUManager and hands it to a suspended
 * coroutine as a Result of ShareItem list. loadAd builds a CPUAdRequest from a persisted custom
 * user id, the list scene, optional keywords, an extra pair and a font size from FontSettings,
 * then starts the load. The result arrives through CpuAdListener, which wraps NewsResultCallback
 * holding the continuation.
 */
package app.news.baidu

import ads.cpu.adapter.CpuAdListener
import app.cache.util.AppContextHolder
import app.cache.util.PrefsStore
import app.share.ShareManager
import app.share.model.ShareItem
import app.share.model.ShareTarget
import app.strings.codec.bytes.decode.ByteStringDecoder
import base.text.codec.strings.TextDecoder
import base.ui.settings.font.FontSettings
import app.callback.Result
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class CpuAdLoader {

    /**
     * Suspends until the callback that wraps this continuation resumes it; nothing here resumes
     * it, so the call stays suspended if the listener never reports.
     */
    suspend fun loadAd(
        pageIndex: Int, appSid: String, channel: ShareTarget, listScene: Int, keywords: String?
    ): Result<List<ShareItem>> = suspendCoroutine { continuation ->
        NativeCPUManager(
            AppContextHolder.context, appSid,
            CpuAdListener(channel, NewsResultCallback<Any>(continuation))
        ).apply {
            val builder = CPUAdRequest.Builder().apply {
                setDownloadAppConfirmPolicy(1)
                // A stored custom user id is reused; otherwise a new one is made from a random UUID and stored
                setCustomUserId(
                    PrefsStore.getString2(
                        TextDecoder.decode(
                        byteArrayOf(),
                        0XA5
                    )).ifEmpty {
                        // Keeps the first 16 characters of the UUID text after the decoded
                        // substring is removed, and saves them with putValue for later calls.
                        UUID.randomUUID().toString().replace(TextDecoder.decode(
                            byteArrayOf(),
                            0X99
                        ), "").substring(0, 16).apply {
                            PrefsStore.putValue(ByteStringDecoder.decode(
                                byteArrayOf(),
                                0X93
                            ), this)
                        }
                    })
                setListScene(listScene)
                if (keywords?.isNotEmpty() == true) setKeyWords(keywords)
                addExtra(ByteStringDecoder.decode(
                    byteArrayOf(),
                    0X7D
                ), TextDecoder.decode(
                        byteArrayOf(),
                        0X89
                ))

                ShareManager.getInstance()
                // Font levels 0, 1 and 2 map to REGULAR, LARGE and EXTRA_LARGE; any other level,
                // such as 3 or -1, falls back to REGULAR.
                setLpFontSize(when (FontSettings.getInstance().getFontLevel()) {
                    0 -> CpuLpFontSize.REGULAR
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                })
            }
            // The parameters and the 10-second timeout are set before loadAd sends the request.
            setRequestParameter(builder.build())
            setRequestTimeoutMillis(10000)
            // A channel value that is not an integer, such as "abc", falls back to channel id
            // 1022.
            loadAd(pageIndex, channel.value.toIntOrNull() ?: 1022, true)
        }
    }

    companion object {
        /**
         * Created on first access, then returned by every read of instance.
         */
        val contentLoaderLazy by lazy { CpuAdLoader() }

        val instance: CpuAdLoader get() = contentLoaderLazy

        val primaryKeys: ShareTarget = ShareTarget(
            TextDecoder.decode(byteArrayOf(), 0XAF),
            TextDecoder.decode(byteArrayOf(), 0XE0)
        )
        val secondaryKeys: ShareTarget = ShareTarget(
            ByteStringDecoder.decode(byteArrayOf(), 0X17),
            ByteStringDecoder.decode(byteArrayOf(), 0XC0)
        )
    }
}
