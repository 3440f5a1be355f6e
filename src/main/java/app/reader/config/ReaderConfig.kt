/*
 * Root of the deserialized reader config: Gson fills each section from its JSON key, most through
 * private setters, so the object is read-only to other code. The single-letter keys a, b, c and d
 * map to configRepo, pageConfig, paramsHolder and extraInfo.
 */
package app.reader.config

import adconfig.AdConfig
import adconfig.ItemHolder
import com.google.gson.annotations.SerializedName
import adconfig.MsgConfig
import app.reader.config.model.NovelConfig
import adconfig.RemoteConfig
import adconfig.ServiceConfig
import adconfig.TabConfig

/**
 * 阅读器配置数据模型 - 响应结构的根容器
 */
class ReaderConfig {
    /**
     * Renames the JVM getter to pageSection so it does not clash with the explicit getPageConfig()
     * below, which would have the same signature.
     */
    @get:JvmName("pageSection")
    @SerializedName("b") var pageConfig: RemoteConfig? = null
        private set


    /** 参数MAP */
    @SerializedName("params") var params: Map<String, String>? = null
        /**
         * ConfigRepository reads this map for its getParam and paramsMap lookups.
         */
        private set


    /** 小说配置 */
    @SerializedName("novCfg") private var novelConfig: NovelConfig? = null


    /** 窗口消息列表 */
    @SerializedName("winMsg") var windowMessages: List<MsgConfig>? = null
        private set

    /** 消息配置 */
    @SerializedName("msgCfg") var messageConfig: AdConfig? = null
        private set

    @SerializedName("c") var paramsHolder: TabConfig? = null
        private set

    @SerializedName("a") var configRepo: ServiceConfig? = null
        private set

    /**
     * Returns the same object as configRepo.
     */
    fun permissions() = configRepo

    @SerializedName("d") var extraInfo: ItemHolder? = null
        private set

    /**
     * 是否拥有可用的非空配置：任意关键字段非空即为 true
     */
    fun hasAnyConfig(): Boolean =
        pageConfig != null || paramsHolder != null || params != null || configRepo != null

    // The sections under the names the console's config page (app.console.ConsoleListFragment) reads them by;
    // the model, message and summary sections are filled when the server's config sends them.
    fun getPageConfig(): RemoteConfig? = pageConfig

    fun getTabConfig(): TabConfig? = paramsHolder

    fun getExtraConfig(): ExtraConfig? = extraInfo

    /**
     * Gson matches this field and the next two by their own names, since they carry no
     * SerializedName.
     */
    private var modelConfig: ModelConfig? = null

    fun getModelConfig(): ModelConfig? = modelConfig

    private var msgConfig: MsgConfig? = null

    fun getMsgConfig(): MsgConfig? = msgConfig

    private var summaryItems: List<ConfigSummaryItem>? = null

    fun getSummaryItems(): List<ConfigSummaryItem>? = summaryItems
}
