package app.remote.api

import app.json.annotation.ConfigKey

/**
 * 响应数据类
 * 包含 api、版本号、返回信息和数据
 */
data class ConfigPayload(
    @ConfigKey("api")
    private val api: String? = null,
    @ConfigKey("v")
    private val version: String? = null,
    @ConfigKey("ret")
    private val ret: List<String>? = null,
    @ConfigKey("data")
    val data: Token? = null
) {
}
