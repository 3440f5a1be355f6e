package app.image.api

import oo000o00.oooooOo.OooO0o0.oOOOOoOO.O000O000

data class ImageList(
    @field:O000O000(value = "imgArr")
    val images: List<ImageMeta> = emptyList(),
) {
    val items: List<ImageMeta> get() = images.orEmpty()
}
