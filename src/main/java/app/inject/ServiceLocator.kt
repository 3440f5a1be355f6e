/*
 * The companion builds a single shared ServiceLocator lazily on first access, and it holds an
 * optional AppInfo and a lazily created AppInfoProvider.
 */
package app.inject

import app.config.api.AppInfo
import app.platform.util.AppInfoProvider
import app.toolkit.common.ext.core.delegate.createLazy

class ServiceLocator {

    /**
     * Stays null until some caller assigns it.
     */
    var appInfo: AppInfo? = null

    val appInfoProviderLazy: Lazy<AppInfoProvider> = createLazy { AppInfoProvider() }

    companion object {
        val serviceLocatorLazy: Lazy<ServiceLocator> = createLazy { ServiceLocator() }

        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 71)
        }
    }
}
