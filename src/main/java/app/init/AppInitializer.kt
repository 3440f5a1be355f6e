/*
 * Performs startup wiring in initialize: registers ForegroundTracker's lifecycle callbacks on the
 * application, installs a new RequestDispatcher in AdManager, and in debug processes sets two
 * debug flags.
 */
package app.init

import androidx.appcompat.app.nat.vm.ANat
import androidx.appcompat.app.nat.vmn.Utils
import app.init5.BaseInitializer
import app.ad.open.ForegroundTracker
import app.ad.open.RequestDispatcher
import app.ad.mapper.AdaptSettings
import app.ads.loader.AdManager
import app.cache.util.AppContextHolder
import common.startup.process.core.config.ProcessStartup

class AppInitializer: BaseInitializer() {

    override fun initialize() {
        val app = AppContextHolder.application
        app.registerActivityLifecycleCallbacks(ForegroundTracker.lazyInstance)
        AdManager.instance.value = RequestDispatcher()
        if (ProcessStartup.IS_DEBUG) {
            // Enabled maps to 1 and disabled to 0, and ANat and Utils receive the same value.
            val debug = if (AdaptSettings.getInstance().enabled) 1 else 0
            ANat.setDebug(debug)
            Utils.setDB(debug)
        }
    }

}
