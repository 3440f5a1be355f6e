package app.image.api

import oo000o00.oooooOo.OooO0o0.oOOOOoOO.O000O000

data class WallpaperItem(
    @field:O000O000(value = "imgSort")
    val imgSort: String? = null,
    @field:O000O000(value = "typeSort")
    val typeSort: String? = null,
    @field:O000O000(value = "name")
    val name: String? = null,
    @field:O000O000(value = "type")
    val type: String? = null,
    @field:O000O000(value = "url")
    val url: String? = null,
    @field:O000O000(value = "modelUrl")
    val modelUrl: String? = null,
    @field:O000O000(value = "imgUseCount")
    val imgUseCount: String? = null,
    @field:O000O000(value = "imgLikeCount")
    val imgLikeCount: String? = null,
) {
    // The camera page's item grouper reads the sort orders and counts under these names
    val sortOrder get() = imgSort!!
    val typeSortOrder get() = typeSort
    val useCount get() = imgUseCount
    val likeCount get() = imgLikeCount
}
