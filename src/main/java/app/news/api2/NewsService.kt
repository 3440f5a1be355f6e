/*
 * Retrofit interface with three GET endpoints that share the lsn, appVer, pid, cha and appid query
 * parameters. Each call returns a Deferred for the caller to await.
 */
package app.news.api2

import api.response.model.ApiResponse
import api.response.model.NewsItem
import api.response.model.StatusInfo
import api.response.model.WrappedResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsService {
    /**
     * News items come back in a WrappedResponse, while getTabs uses ApiResponse with StatusInfo
     * items.
     */
    @GET("qihooApi/v4")
    fun getNewsList(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Deferred<WrappedResponse<List<NewsItem>>>

    /**
     * vgtype is fixed in the path, so getTabs and getMessages use the same msgApi/v4 path and
     * differ only by that value and ctype.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Deferred<ApiResponse<List<StatusInfo>>>

    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Deferred<WrappedResponse<List<NewsItem>>>

}
