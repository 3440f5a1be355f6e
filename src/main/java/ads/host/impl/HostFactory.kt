/*
 * Wraps a ViewGroup in a ViewGroupHost, through a top-level function or a Java-static call.
 */
package ads.host.impl

import android.view.ViewGroup

/**
 * 以 ViewGroup 作为容器创建宿主
 */
fun createHost(group: ViewGroup): ViewGroupHost {
    return ViewGroupHost(group)
}

object HostFactory {
    @JvmStatic
    fun create(group: ViewGroup): ViewGroupHost = createHost(group)
}
