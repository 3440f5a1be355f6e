/*
 * Resolves a channel ID from the active share handler's platform, stores it on the provider, then
 * initializes the SDK with it; the SDK start runs whether or not an ID was found.
 */
package app.news.model

import ads.cpu.adapter.SdkInitializer
import app.cache.util.AppContextHolder
import app.codec.StringDecoder
import app.log.upload.DefaultLogger
import app.log.upload.ShareRepository
import common.codec.TextDecoder

/**
 * 协程工具类 (Coroutine Wrapper)
 * 加载频道配置并初始化 SDK
 */
class LoadChannelCoroutine(private val model: NewsParamsProvider) {

    /**
     * 执行数据加载与 SDK 初始化
     */
    suspend fun load() {
        // 1. 获取配置
        val shareConfig = ShareRepository.getInstance().getActiveHandler()

        val platform = shareConfig?.platform

        // Stays null when the platform is null or empty, so initSdk then receives null.
        var channelId: String? = null
        if (!platform.isNullOrEmpty()) {
            // 2. 查询频道 ID 并缓存到 ViewModel
            channelId = model.channelViewModel.value.getTTConfig(platform)
            model.channelId = channelId
        } else {
            DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 112), StringDecoder.decode(byteArrayOf(), 246))
        }

        // 3. 初始化 SDK
        SdkInitializer.initSdk(AppContextHolder.context, channelId)
    }
}
