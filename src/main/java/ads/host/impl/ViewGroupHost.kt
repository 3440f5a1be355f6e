/*
 * Hosts views in a given ViewGroup with no activity; closing removes every child from that
 * container.
 */
package ads.host.impl

import ads.host.Host
import android.app.Activity
import android.view.ViewGroup

class ViewGroupHost(
    private val container: ViewGroup
): Host {
    override val activity: Activity?
        get() = null

    override val parent: ViewGroup?
        get() = container

    private var tag: Any? = null
    override fun setTag(tag: Any) {
        this.tag = tag
    }

    /**
     * Compared with equals, so before setTag is called no tag matches.
     */
    override fun matchesTag(tag: Any): Boolean {
        return this.tag == tag
    }

    override fun close() {
        container.removeAllViews()
    }
}
