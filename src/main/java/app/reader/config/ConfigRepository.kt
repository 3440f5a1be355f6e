package app.reader.config

import app.appproxy.config.AppConfigManager

/**
 * 配置仓库
 */
object ConfigRepository {

    @JvmField
    var stringKey: String

    init {
        // 逐字节异或还原字符串
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (220 xor bytes[0].toInt()).toByte()
        stringKey = String(bytes, Charsets.UTF_8)
    }

    /**
     * 获取指定 key 的参数值
     * @param k 参数 key
     * @return 参数值，不存在时返回空字符串
     */
    fun getParam(k: String): String = paramsMap?.get(k).orEmpty()

    /**
     * 获取当前配置（从配置管理器读取）
     */
    fun getCurrentConfig(): ReaderConfig? {
        return AppConfigManager.getAutoConfig().getConfig()?.data
    }

    /** The current config, as the guides read it. */
    @get:JvmName("currentConfigOrNull")
    val currentConfig: ReaderConfig?
        get() = getCurrentConfig()

    /** The current config, as the pages read it. */
    val readerConfig: ReaderConfig?
        get() = getCurrentConfig()

    /**
     * 获取参数 MAP（同步读取）
     */
    @get:Synchronized
    val paramsMap: Map<String, String>?
        get() = getCurrentConfig()?.params
}
