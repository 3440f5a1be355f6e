package app.module.provider.fragment.loader.impl

/** The news feed page maker, under the name the news page uses. */
typealias FragmentLoader = app.data.content.feed.provider.FragmentProvider
