package adconfig

/** The JSON name of a config field: Gson's own @SerializedName. */
typealias SerializedKey = com.google.gson.annotations.SerializedName
