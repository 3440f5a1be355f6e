// Stand-in for the ad-strategy SDK's entry point (app.adsdk.self.manage.core), which no registry serves: it hands on to
// the process startup stand-in, which starts nothing and reports each phase without the SDK's result.
package app.adsdk.self.manage.core

import android.app.Application
import android.content.Context
import app.platform.core.runtime.startup.ProcessStartup

object PlatformInitializer {

    @JvmStatic
    fun init(context: Context, config: PlatformConfig) = ProcessStartup.initialize(context.applicationContext as Application)
}
