package app.image.api

import app.serialization.json.annotation.ConfigKey

data class ImageMeta(
    @field:ConfigKey("imgSort") val imgSort: String?,
    @field:ConfigKey("typeSort") val typeSort: String?,
    @field:ConfigKey("name") val name: String?,
    @field:ConfigKey("type") val type: String?,
    @field:ConfigKey("url") val url: String?,
    @field:ConfigKey("preUrl") val preUrl: String?,
    @field:ConfigKey("fileType") val fileType: String?,
    @field:ConfigKey("imgUseCount") val imgUseCount: String?,
    @field:ConfigKey("imgLikeCount") val imgLikeCount: String?,
) {
    // The fields under the names that the wallpaper tab page reads them by
    val id get() = imgSort.orEmpty()
    val title get() = name.orEmpty()
    val thumbUrl get() = preUrl.orEmpty()
    val previewUrl get() = preUrl.orEmpty()
    val author get() = name.orEmpty()
    val size get() = imgUseCount.orEmpty()
    val format get() = imgLikeCount.orEmpty()
}
