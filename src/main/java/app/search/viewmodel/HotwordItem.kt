package app.search.viewmodel

/** A hot search word of the search page. */
data class HotwordItem(val word: String = "") {
    val keyword: String get() = word
}
