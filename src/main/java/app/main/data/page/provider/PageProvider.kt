package app.main.data.page.provider

/** The content SDK's feed page maker under the name the video page uses. */
typealias PageProvider = app.data.content.feed.provider.FragmentProvider
