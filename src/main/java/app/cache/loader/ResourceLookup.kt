/*
 * Open Callable that, on each call, returns NavigationProvider.getString for the stored context,
 * name and fallback.
 */
package app.cache.loader

import android.content.Context
import app.util.NavigationProvider
import java.util.concurrent.Callable

open class ResourceLookup(
        val context: Context,
        val name: String,
        val fallback: String
) : Callable<String> {
    override fun call(): String {
        return NavigationProvider.getString(context, name, fallback)
    }
}
