/*
 * Gson image-list model; items yields an empty list if Gson left images null.
 */
package app.image.api

import com.google.gson.annotations.SerializedName

data class ImageList(
    @field:SerializedName(value = "imgArr")
    val images: List<ImageMeta> = emptyList(),
) {
    val items: List<ImageMeta> get() = images.orEmpty()
}
