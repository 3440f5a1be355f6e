package app.module.content.api.provider

import app.data.content.feed.provider.FragmentProvider

/** The content module's service: the app's content fragment provider. */
object ContentModule {
    @JvmStatic
    fun getService(): FragmentProvider = FragmentProvider.getInstance()
}
