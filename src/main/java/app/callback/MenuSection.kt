package app.callback

data class MenuSection(
    var header: Label? = null,
    var sectionId: Long = 0,
    var items: MutableList<MenuItem>? = null
) {
    /** The total size and the groups under the names the scenes read them. */
    val sizeBytes: Long get() = sectionId
    val discNumber: MutableList<MenuItem>? get() = items
}
