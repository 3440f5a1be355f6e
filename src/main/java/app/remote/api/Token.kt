package app.remote.api

import com.google.gson.annotations.SerializedName

/**
 * 响应中的数据对象
 * 字段 t 保存时间戳（毫秒）
 */
data class Token(
    @SerializedName("t")
    val value: String? = null
) {
}
