/*
 * Declares a Retrofit suspending GET that sends values as a query parameter.
 */
package com.lorvono.api.net

import com.lorvono.api.net.model.CleanRequest
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanService {
    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") values: String): CleanRequest
}
