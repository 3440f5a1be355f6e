package app.module.feature.quavilor.news.search

/** The search results page, under the name the news page uses. */
typealias SearchResultFragment = app.search.viewmodel.SearchResultFragment
