/*
 * Fetches image and wallpaper lists over the network through a Retrofit ConfigApi created lazily
 * on first use. Both methods collect parameters, sign them with ParamSigner and send the signed
 * map; a null data field throws NullPointerException.
 */
package camera.http.repository

import app.image.api.ApiHolder
import app.image.api.ConfigApi
import app.image.api.ImageList
import app.image.api.ImageList2
import app.config.api2.ParamSigner

class ImageNetDataRepository {
    private val imageApi by lazy { ApiHolder.instance.retrofit.create(ConfigApi::class.java) }

    suspend fun getImageDataFromNet(): ImageList2 {
        val pb = ParamSigner.collectDeviceParams().toMutableList()
        val bodyMap = ParamSigner.sign(pb)
        val head = imageApi.fetchImageConfig(bodyMap).data!!
        return head
    }

    suspend fun getWallpaperDataFromNet(): ImageList {
        val pb = ParamSigner.collectDeviceParams().toMutableList()
        val bodyMap = ParamSigner.sign(pb)
        val head = imageApi.fetchWallConfig(bodyMap).data!!
        return head
    }
}
