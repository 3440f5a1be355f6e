package app.core.feature.news.container.pages.tab

/** The news list of one channel, under the name the news tabs page uses. */
typealias NewsTabFragment = com.app.apiimpl.news.ui.news.single.NewsMultiFragment
