package oo000o00.oooooOo.OooO0o0.oOOOOoOO

/** Gson's @SerializedName under its obfuscated name: the JSON name of a field. */
typealias O000O000 = com.google.gson.annotations.SerializedName
