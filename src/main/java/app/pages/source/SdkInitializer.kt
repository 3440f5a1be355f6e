/*
 * Initializes a news SDK and returns its feed as an o0o0O0oo_2 result typed to Fragment. The
 * nested SdkConfig looks up a NewsService through ARouter and initializes it with the application
 * and the IDs in the ConfigWrapper info. It then requests a feed, subscribes the feed to the host
 * lifecycle and returns what the feed observes. The outer class holds the tab and flag values,
 * reads the current SourceConfig, and builds a failed result in createInitTask.
 */
package app.pages.source

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.app.reader.config.AppEnvironment
import app.reader.config.ConfigRepository
import adconfig.ConfigWrapper
import com.app.reader.config.ad.model.SourceConfig
import adconfig.TabConfig
import app.news.api.feed.NewsFeed
import app.news.api.feed.NewsService
import com.base.core.common.app.di.AppComponentHolder
import com.base.core.common.log.Logger
import androidx.lifecycle.LifecycleOwner

/**
 * 负责初始化新闻 SDK
 */
class SdkInitializer(
    val config: TabConfig.Tab?,
    val host: LifecycleOwner,
    val wrapInset: Boolean,
    val debug: Boolean,
    val crashReportingEnabled: Boolean = false,
    val trackingEnabled: Boolean = false,
) {

    /**
     * Yields null when ConfigRepository has no current config; otherwise yields that config's
     * messageConfig.
     */
    fun currentSourceConfig(): SourceConfig? {
        return ConfigRepository.getCurrentConfig()?.messageConfig
    }

    // 参数未使用，始终返回错误
    fun createInitTask(
        sourceConfig: SourceConfig?,
        enabled: Boolean,
    ): oooooOo.oOOOOoOO.oOOOOoOO.oo00O00.o0o0O0oo_2<Fragment> {
        // The message ends with the debug flag rendered as "true" or "false".
        val error = IllegalStateException(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 84) + debug
        )
        // The error is wrapped in oo00O00o and then in o0OOOO00_2, so callers get the same result
        // type as a successful launch.
        return oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.OooO0o0.o0OOOO00_2<Fragment>(
            oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.oo00O00o<Any, IllegalStateException>(error)
        )
    }

    /**
     * The host lifecycle receives the feed subscription, and the info in service supplies every ID
     * and content key passed to the SDK.
     */
    class SdkConfig(
        val host: LifecycleOwner,
        val service: ConfigWrapper,
        val cacheEnabled: Boolean,
    ) {
        fun initAndLaunch(): oooooOo.oOOOOoOO.oOOOOoOO.oo00O00.o0o0O0oo_2<Fragment> {
            Logger.tag(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 147))
                .d(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 85) + service)
            // The path is built from a decoded string, and the route result is cast below, so any
            // non-NewsService result is treated as missing.
            val router = ARouter.getInstance()
            val builder = router.build(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 210))
            // 找不到新闻服务时返回错误
            val sdk = builder.navigation() as? NewsService
                ?: return oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00o.OooO0o0.o0OOOO00_2<Fragment>(
                    oooooOo.oOOOOoOO.oOOOOoOO.oOOoooOo.oo00O00.oOOOOoOO.oo00O00o<Any, IllegalStateException>(
                        IllegalStateException(
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 104)
                        )
                    )
                )

            // Missing info fields become empty strings, so the SDK never receives null; the debug
            // flag comes from AppEnvironment, not from any field here.
            sdk.initSdk(
                AppComponentHolder.baseAppComponent.application,
                service.info.AD_CONFIG_APPID.orEmpty(),
                service.info.AD_CONFIG_CODE.orEmpty(),
                service.info.AD_CONFIG_APPKEY.orEmpty(),
                AppEnvironment.isDebug(),
            )
            // These six arguments are positional, so reordering them passes the wrong keys.
            val feed = sdk.getNews(
                service.info.AD_LIST_CONTENT.orEmpty(),
                service.info.AD_CONFIG_S1.orEmpty(),
                service.info.AD_CONFIG_T1.orEmpty(),
                service.info.VIDEO_BACK.orEmpty(),
                service.info.VIDEO_BASE.orEmpty(),
                service.info.AD_INNER_RELATED_CONTENT.orEmpty(),
            )
            feed.subscribe(host)
            val fragmentItem: oooooOo.oOOOOoOO.oOOOOoOO.oo00O00.o0o0O0oo_2<Fragment> = feed.observe()
            // When cacheEnabled is true, a lambda given to oooo0O0 passes the fragment to
            // wrapInsetCompatFragment; otherwise the observed result is returned unchanged.
            if (!cacheEnabled) {
                return fragmentItem
            }
            return fragmentItem.oooo0O0 { fragment ->
                sdk.wrapInsetCompatFragment(fragment)
            }
        }
    }
}
