/*
 * Supplies news channels and paged news items from the Baidu CPU content SDK, and keeps an
 * in-memory cache of item lists. getTabs and getNewsPage both switch to the IO dispatcher and call
 * loadNews, which looks up an app id through the active upload handler and then suspends until the
 * SDK listener resumes it with a result. getMessages builds fixed channel lists in place without
 * contacting the SDK. updateItems and loadItems share the companion's weak-reference map and act
 * only while UploadConfig's autoUpload flag is on.
 */
package app.news.baidu

import ads.cpu.adapter.CpuAdListener
import app.cache.util.AppContextHolder
import app.cache.util.PrefsStore
import app.callback.Result
import app.codec.ByteStringDecoder
import app.log.upload.UploadConfig
import app.news.source.NewsRemoteSource
import app.share.model.ShareItem
import app.share.model.ShareTarget
import base.codec.TextDecoder
import base.ui.settings.font.FontSettings
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 百度新闻仓库
 * 
 * 实现NewsRemoteSource接口，提供百度联盟新闻的数据获取能力
 * 
 * 特性：
 * - 百度联盟SDK集成
 * - 新闻内容缓存
 * - 自动上传功能检测
 * - 字体大小配置
 */
class BaiduNewsRepository : NewsRemoteSource {

    /**
     * Returns true only when the list was stored, which needs autoUpload to be on and items to be
     * non-null; otherwise nothing is written and false is returned.
     */
    override suspend fun updateItems(
        target: ShareTarget,
        items: List<ShareItem>?
    ): Boolean {
        var result = false
        if (UploadConfig.getInstance().autoUpload && items != null) {
            // The entry is keyed by target.value and overwrites any earlier list for that key;
            // being weak, it can be cleared once no other code holds the list, so a later
            // loadItems may return null after a true result here.
            cachedLists[target.value] = WeakReference(items)
            result = true
        }
        return result
    }

    override suspend fun loadItems(target: ShareTarget): List<ShareItem>? {
        // The flag is checked again at read time, so turning autoUpload off hides cached lists
        // without removing them, and turning it back on exposes any that are still reachable.
        return if (UploadConfig.getInstance().autoUpload) {
            cachedLists[target.value]?.get()
        } else {
            null
        }
    }

    /**
     * Runs on every construction, so the SDK permission flags are set before any request this
     * instance makes.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * 加载指定频道的新闻列表
     * 
     * @param target 目标配置
     * @param index 页面索引
     * @return 请求结果
     */
    override suspend fun getTabs(
        target: ShareTarget,
        index: Int
    ): Result<List<ShareItem>> {
        // Network work runs on the IO dispatcher, and the caller's target picks the channel that
        // loadNews requests.
        return withContext(Dispatchers.IO) {
            loadNews(index, target)
        }
    }

    /**
     * 获取频道列表
     * 
     * @param index 频道类型索引
     * @return 请求结果
     */
    override suspend fun getMessages(index: Int): Result<List<ShareTarget>> {
        // Index 2 yields eight channels and index 0 yields twelve, in the order added; any other
        // index yields an empty list but still code 0.
        val targets = mutableListOf<ShareTarget>()
        when (index) {
            2 -> {
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 126),
                        TextDecoder.decode(byteArrayOf(), 233)
                    )
                )
                targets.add(
                    ShareTarget(
                        TextDecoder.decode(byteArrayOf(), 40),
                        TextDecoder.decode(byteArrayOf(), 43)
                    )
                )
                targets.add(
                    ShareTarget(
                        TextDecoder.decode(byteArrayOf(), 82),
                        TextDecoder.decode(byteArrayOf(), 21)
                    )
                )
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 251),
                        TextDecoder.decode(byteArrayOf(), 201)
                    )
                )
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 98),
                        ByteStringDecoder.decode(byteArrayOf(), 153)
                    )
                )
                targets.add(
                    ShareTarget(
                        TextDecoder.decode(byteArrayOf(), 208),
                        ByteStringDecoder.decode(byteArrayOf(), 166)
                    )
                )
                targets.add(
                    ShareTarget(
                        TextDecoder.decode(byteArrayOf(), 92),
                        ByteStringDecoder.decode(byteArrayOf(), 206)
                    )
                )
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 159),
                        TextDecoder.decode(byteArrayOf(), 175)
                    )
                )
            }
            0 -> {
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 83),
                        TextDecoder.decode(byteArrayOf(), 160)
                    )
                )
                targets.add(
                    ShareTarget(
                        TextDecoder.decode(byteArrayOf(), 227),
                        ByteStringDecoder.decode(byteArrayOf(), 162)
                    )
                )
                targets.add(
                    ShareTarget(
                        TextDecoder.decode(byteArrayOf(), 153),
                        ByteStringDecoder.decode(byteArrayOf(), 167)
                    )
                )
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 228),
                        ByteStringDecoder.decode(byteArrayOf(), 67)
                    )
                )
                targets.add(
                    ShareTarget(
                        TextDecoder.decode(byteArrayOf(), 122),
                        TextDecoder.decode(byteArrayOf(), 103)
                    )
                )
                targets.add(
                    ShareTarget(
                        TextDecoder.decode(byteArrayOf(), 76),
                        TextDecoder.decode(byteArrayOf(), 90)
                    )
                )
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 128),
                        TextDecoder.decode(byteArrayOf(), 116)
                    )
                )
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 84),
                        TextDecoder.decode(byteArrayOf(), 111)
                    )
                )
                targets.add(
                    ShareTarget(
                        TextDecoder.decode(byteArrayOf(), 10),
                        ByteStringDecoder.decode(byteArrayOf(), 59)
                    )
                )
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 39),
                        TextDecoder.decode(byteArrayOf(), 94)
                    )
                )
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 228),
                        TextDecoder.decode(byteArrayOf(), 161)
                    )
                )
                targets.add(
                    ShareTarget(
                        ByteStringDecoder.decode(byteArrayOf(), 80),
                        TextDecoder.decode(byteArrayOf(), 255)
                    )
                )
            }
        }
        // Code 0 marks success here, matching the code 1 failures in loadNews.
        return Result(0, TextDecoder.decode(byteArrayOf(), 73), targets)
    }

    /**
     * 获取新闻页面内容
     * 
     * @param index 页面索引
     * @return 结果
     */
    override suspend fun getNewsPage(index: Int): Result<List<ShareItem>> {
        return withContext(Dispatchers.IO) {
            // Same path as getTabs, but always with the companion's defaultRequest target.
            loadNews(index, defaultRequest)
        }
    }

    /**
     * 加载新闻内容
     * 
     * @param index 页面索引
     * @param target 目标配置
     * @return 结果
     */
    private suspend fun loadNews(index: Int, target: ShareTarget): Result<List<ShareItem>> {
        // Each check below ends the call early with code 1 and its own message, without creating
        // an SDK loader.
        val activeRequest = UploadConfig.getInstance().getActiveHandler()
            ?: return Result(1, TextDecoder.decode(byteArrayOf(), 79))
        
        val loader = activeRequest.listener
            ?: return Result(1, ByteStringDecoder.decode(byteArrayOf(), 60))
        
        val cpuId = loader.appId
        // Both null and "" count as missing, so the SDK is never constructed without an app id.
        if (cpuId.isNullOrEmpty()) {
            return Result(1, ByteStringDecoder.decode(byteArrayOf(), 159))
        }
        
        // The coroutine stays suspended until the callback wrapped in CpuAdListener resumes this
        // continuation; resuming with null falls through to the code 1 result after the block.
        return suspendCoroutine<Result<List<ShareItem>>?> { continuation ->
            val cpuAdLoader = NativeCPUManager(
                AppContextHolder.context,
                cpuId,
                CpuAdListener(target, NewsListResultCallback<Any>(continuation))
            )
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)
            
            val prefsStore = PrefsStore
            // When nothing is stored, a new id is built from a random UUID with a decoded
            // substring removed and cut to its first 16 characters, then saved in PrefsStore.
            var userId = prefsStore.getString2(ByteStringDecoder.decode(byteArrayOf(), 37))
            if (userId.isEmpty()) {
                userId = UUID.randomUUID().toString()
                    .replace(TextDecoder.decode(byteArrayOf(), 153), "")
                    .substring(0, 16)
                prefsStore.putValue(TextDecoder.decode(byteArrayOf(), 235), userId)
            }
            builder.setCustomUserId(userId)
            
            // Font level 1 maps to LARGE and 2 to EXTRA_LARGE; 0, negative or higher levels all
            // fall back to REGULAR.
            val fontSize = when (FontSettings.getInstance().getFontLevel()) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            builder.setLpFontSize(fontSize)
            // Request parameters and the 10000 ms timeout are applied before loadAd, so the first
            // request already uses them.
            cpuAdLoader.setRequestParameter(builder.build())
            cpuAdLoader.setRequestTimeoutMillis(10000)
            
            // A numeric value such as "1001" becomes channel 1001; a non-numeric or empty value
            // such as "abc" falls back to 1022.
            val adId = target.value.toIntOrNull() ?: 1022
            // The page index from the caller is passed through unchanged, so getTabs and
            // getNewsPage both control paging this way.
            cpuAdLoader.loadAd(index, adId, true)
        } ?: Result(1, ByteStringDecoder.decode(byteArrayOf(), 212))
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the first access creates one shared
         * instance and later accesses reuse it.
         */
        internal val factory = lazy { BaiduNewsRepository() }
        /**
         * Lives in the companion, so every instance, including ones built outside the factory,
         * reads and writes the same map.
         */
        private val cachedLists = HashMap<String, WeakReference<List<ShareItem>>>()

        /**
         * Used by getNewsPage; its value also goes through the toIntOrNull fallback in loadNews.
         */
        internal val defaultRequest = ShareTarget(
            TextDecoder.decode(byteArrayOf(), 77),
            TextDecoder.decode(byteArrayOf(), 66)
        )

        /**
         * Property initializers and init blocks run in textual order, so this runs once on class
         * initialization after defaultRequest has been built.
         */
        init {
            // 类加载时解码一次，结果不使用
            TextDecoder.decode(byteArrayOf(), 16)
        }
    }
}
