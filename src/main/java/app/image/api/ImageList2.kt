package app.image.api

import app.serialization.json.annotation.ConfigKey

data class ImageList2(
    @field:ConfigKey("imgArr") val imgArr: List<WallpaperItem>,
)
