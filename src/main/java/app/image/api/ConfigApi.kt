/*
 * Retrofit suspend endpoints that fetch the wall and image configs, each sending one query value
 * and returning an ApiResponse envelope.
 */
package app.image.api

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("wallCfg/v1")
    suspend fun fetchWallConfig(@Query("value") crypt: String): ApiResponse<ImageList?>

    @GET("imgCfg/v1")
    suspend fun fetchImageConfig(@Query("value") crypt: String): ApiResponse<ImageList2?>
}
