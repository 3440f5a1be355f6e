/*
 * Hosts views in an activity's content view and keeps a tag for equality matching; closing does
 * nothing.
 */
package ads.host.impl

import ads.host.Host
import android.app.Activity
import android.view.View
import android.view.ViewGroup

class ActivityHost(
    override val activity: Activity,
): Host {
    /**
     * Looked up on each access; null when the content view is not a ViewGroup.
     */
    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun close() {
    }

    private var tag: Any? = null
    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun matchesTag(tag: Any): Boolean {
        return this.tag == tag
    }
}
