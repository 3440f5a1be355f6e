/*
 * Looks up manifest <meta-data> values by key as text; getString is the same lookup as
 * getMetaData.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's <meta-data> values from its manifest. */
object NavigationProvider {

    @JvmStatic
    fun getMetaData(context: Context, key: String, default: String): String = try {
        // A missing bundle or key yields default; non-string values become text via toString.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: default
    } catch (e: PackageManager.NameNotFoundException) {
        default
    }

    @JvmStatic
    fun getString(context: Context, key: String, default: String): String = getMetaData(context, key, default)
}
