package app.modules.cleanup.core.appmanager.installtime

import android.view.View
import app.appmanager.installtime.AppInstallTimeFragment
import app.appmanager.installtime.AppSizeFragment
import app.manager.AppManagerActivity

/** The uninstall button: asks the system to uninstall the apps checked on the page shown. */
class AppRemovePopupScenes(val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The pages keep their adapters under these keys: 1 usage, 2 size, 3 install time
        val key = when (host.pagerAdapter?.currentPage) {
            is AppSizeFragment -> 2
            is AppInstallTimeFragment -> 3
            else -> 1
        }
        host.appViewModel.entriesById[key]?.openSelectedAppSettings()
    }
}
