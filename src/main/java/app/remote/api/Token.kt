package app.remote.api

import app.json.annotation.ConfigKey

/**
 * 响应中的数据对象
 * 字段 t 保存时间戳（毫秒）
 */
data class Token(
    @ConfigKey("t")
    val value: String? = null
) {
}
