/*
 * Supplies the news widget configuration and event handling for the content SDK: newsParams builds
 * a fresh parameter object on each access, wired to one shared listener, while loadData hands this
 * provider to LoadChannelCoroutine, which writes channelId back onto it. The channel repository is
 * created lazily, only when its value is first read.
 */
package app.news.model

import app.ad.mapper.base.ApiViewModel
import app.codec.StringDecoder
import app.log.upload.DefaultLogger
import app.widget.pin.news.NewsConfigRepository
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import common.codec.TextDecoder

/**
 * 新闻参数模型 (Model)
 * 负责构建穿山甲 SDK 的新闻配置对象 (DPWidgetNewsParams)。
 */
class NewsParamsProvider : ApiViewModel() {

    // 频道配置仓库，首次使用时创建
    val channelViewModel: Lazy<NewsConfigRepository> = lazy { NewsConfigRepository() }

    // 当前频道 ID
    @JvmField
    var channelId: String? = null

    // 新闻事件监听器
    val newsListener = NewsEventListener()

    /**
     * 每次获取时构建新的 News Params
     */
    val newsParams: DPWidgetNewsParams
        get() = DPWidgetNewsParams.obtain().run {
            // Settings are applied in place on the obtained object, so every access yields a new
            // object but all of them share the same newsListener instance.
            allowDetailShowLock(true)

            // 设置事件监听器
            listener(newsListener)

            this // 返回当前对象
        }

    /** Loads the channel's config and starts the content SDK with it. */
    suspend fun loadData() = LoadChannelCoroutine(this).load()

    // 实现 SDK 的事件监听接收
    class NewsEventListener : IDPNewsListener() {
        // Each callback calls super first and then only logs; none reads the event data map, so a
        // null map is just passed on to super.
        override fun onDPVideoPlay(data: Map<String, Any>?) {
            super.onDPVideoPlay(data)
            DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 58), StringDecoder.decode(byteArrayOf(), 221))
        }

        override fun onDPNewsDetailEnter(data: Map<String, Any>?) {
            super.onDPNewsDetailEnter(data)
            DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 25), TextDecoder.decode(byteArrayOf(), 150))
        }

        override fun onDPNewsDetailExit(data: Map<String, Any>?) {
            super.onDPNewsDetailExit(data)
            DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 19), TextDecoder.decode(byteArrayOf(), 135))
        }

        override fun onDPNewsItemClick(data: Map<String, Any>?) {
            super.onDPNewsItemClick(data)
            DefaultLogger.info(TextDecoder.decode(byteArrayOf(), 169), TextDecoder.decode(byteArrayOf(), 0))
        }

        // Refresh finish carries no data argument, unlike the other callbacks.
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            DefaultLogger.info(StringDecoder.decode(byteArrayOf(), 187), TextDecoder.decode(byteArrayOf(), 107))
        }
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 189)
        }
    }
}
