/*
 * Gson model of one image entry, with every field an optional string. The getters below give the
 * page non-null aliases and turn a missing value into an empty string.
 */
package app.image.api

import com.google.gson.annotations.SerializedName

data class ImageMeta(
    @field:SerializedName("imgSort") val imgSort: String?,
    @field:SerializedName("typeSort") val typeSort: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("preUrl") val preUrl: String?,
    @field:SerializedName("fileType") val fileType: String?,
    @field:SerializedName("imgUseCount") val imgUseCount: String?,
    @field:SerializedName("imgLikeCount") val imgLikeCount: String?,
) {
    // The fields under the names that the wallpaper tab page reads them by
    val id get() = imgSort.orEmpty()
    val title get() = name.orEmpty()
    /**
     * thumbUrl and previewUrl both read preUrl, so they always match, and no getter reads url.
     */
    val thumbUrl get() = preUrl.orEmpty()
    val previewUrl get() = preUrl.orEmpty()
    val author get() = name.orEmpty()
    val size get() = imgUseCount.orEmpty()
    val format get() = imgLikeCount.orEmpty()
}
