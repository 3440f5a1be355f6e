package app.json.annotation

/** The JSON name of a config field: Gson's own @SerializedName, so Gson reads and writes the field under it. */
typealias ConfigKey = com.google.gson.annotations.SerializedName
