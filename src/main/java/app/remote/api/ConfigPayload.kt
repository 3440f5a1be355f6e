package app.remote.api

import com.google.gson.annotations.SerializedName

/**
 * 响应数据类
 * 包含 api、版本号、返回信息和数据
 */
data class ConfigPayload(
    @SerializedName("api")
    private val api: String? = null,
    @SerializedName("v")
    private val version: String? = null,
    @SerializedName("ret")
    private val ret: List<String>? = null,
    @SerializedName("data")
    val data: Token? = null
) {
}
