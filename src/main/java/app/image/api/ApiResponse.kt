/*
 * Gson envelope for each API reply: an integer code, an optional message and an optional typed
 * payload.
 */
package app.image.api

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @field:SerializedName(value = "code") val code: Int = 0,
    @field:SerializedName(value = "message") val message: String? = null,
    @field:SerializedName(value = "data") val data: T? = null
)
