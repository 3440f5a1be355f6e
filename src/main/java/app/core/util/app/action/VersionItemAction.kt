package app.core.util.app.action

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.appproxy.config.AppConfigManager
import kotlinx.coroutines.launch

/** The about page's version row: a tap asks the server for the app's versions (as VersionCheckWorker does). */
class VersionItemAction(private val activity: FragmentActivity) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch {
            AppConfigManager.autoConfig.requestAppVersions()
        }
    }
}
