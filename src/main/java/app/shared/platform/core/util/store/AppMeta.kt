package app.shared.platform.core.util.store

import android.content.Context
import app.util.NavigationProvider

/** The app's <meta-data> values, under the name the console uses. */
object AppMeta {
    fun read(context: Context, key: String, default: String): String = NavigationProvider.getMetaData(context, key, default)
}
