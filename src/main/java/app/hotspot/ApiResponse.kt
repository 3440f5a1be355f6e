/*
 * Gson envelope pairing a nullable typed result with a success code.
 */
package app.hotspot

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("result")
    var result: T? = null
    @SerializedName("success")
    private var success = 0
}
