/*
 * Gson-mapped wrapper for an AdRequestInfo list read from key q1; hasItems is false when that list
 * is null or empty.
 */
package adconfig

import com.google.gson.annotations.SerializedName

class ItemHolder {
    @SerializedName("q1")
    var items: List<AdRequestInfo>? = null
        private set

    fun hasItems(): Boolean {
        return !items.isNullOrEmpty()
    }

    @SerializedName("r1")
    private var title: String = ""
}
