/*
 * Abstracts where views attach: an optional activity, a parent group, and a tag.
 */
package ads.host

import android.app.Activity
import android.view.ViewGroup

interface Host {
    val activity: Activity?
    val parent: ViewGroup?

    fun setTag(tag: Any)
    fun matchesTag(tag: Any): Boolean

    fun close()
}
