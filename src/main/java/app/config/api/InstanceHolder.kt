/*
 * Holds one process-wide AppInfo; trySetInstance stores it only when none is set yet.
 */
package app.config.api

import java.util.concurrent.atomic.AtomicReference

object InstanceHolder {

    val instance: AtomicReference<AppInfo> = AtomicReference()

    fun trySetInstance(appInfo: AppInfo): Boolean {
        return instance.compareAndSet(null, appInfo)
    }
}
