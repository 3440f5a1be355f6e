package app.search.viewmodel

/** A hot word as the search view model holds it, under the name the news page reads it by. */
typealias HotWord = HotwordItem
