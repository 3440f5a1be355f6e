package app.mine.home

import app.client.core.common.access.AccessChecker

/** Runs the menu click once its access check has passed. */
class AccessCallback(private val action: Runnable) : AccessChecker.Callback {
    override fun onChecked(passed: Boolean) {
        if (passed) action.run()
    }
}
