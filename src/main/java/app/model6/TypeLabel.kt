package app.model6

/** A list entry known by its type key (a point of the clean-up check list, an app of the app list). */
data class TypeLabel(@JvmField var type: String)
