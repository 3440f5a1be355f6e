package app.search.viewmodel.hotspot

/** A hot word of the hot-search API, under the name the search page uses. */
typealias HotWord = app.hotspot.HotWord
