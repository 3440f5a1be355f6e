/*
 * Gson model for one wallpaper entry, where every field is an optional string read from its JSON
 * key. Read-only aliases expose the sort orders and counts, and only sortOrder substitutes "0"
 * when imgSort is missing.
 */
package app.image.api

import com.google.gson.annotations.SerializedName

data class WallpaperItem(
    @field:SerializedName(value = "imgSort")
    val imgSort: String? = null,
    @field:SerializedName(value = "typeSort")
    val typeSort: String? = null,
    @field:SerializedName(value = "name")
    val name: String? = null,
    @field:SerializedName(value = "type")
    val type: String? = null,
    @field:SerializedName(value = "url")
    val url: String? = null,
    @field:SerializedName(value = "modelUrl")
    val modelUrl: String? = null,
    @field:SerializedName(value = "imgUseCount")
    val imgUseCount: String? = null,
    @field:SerializedName(value = "imgLikeCount")
    val imgLikeCount: String? = null,
) {
    // The camera page's item grouper reads the sort orders and counts under these names
    val sortOrder get() = imgSort ?: "0"
    /**
     * Unlike sortOrder, this alias has no default, so a missing typeSort reaches callers as null.
     */
    val typeSortOrder get() = typeSort
    /**
     * Counts stay strings, so callers must parse them and handle null or non-numeric text.
     */
    val useCount get() = imgUseCount
    val likeCount get() = imgLikeCount
}
