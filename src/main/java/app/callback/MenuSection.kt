package app.callback

data class MenuSection(
    var header: Label? = null,
    var sectionId: Long = 0,
    var items: MutableList<MenuItem>? = null
)
