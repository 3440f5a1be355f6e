/*
 * Gson model for a response whose imgArr array holds the wallpaper items.
 */
package app.image.api

import com.google.gson.annotations.SerializedName

data class ImageList2(
    @field:SerializedName("imgArr") val imgArr: List<WallpaperItem>,
)
