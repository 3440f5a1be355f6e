/*
 * Installs CustomUpdateCreator as the update proxy's creator. Only when AppUpdateManager reports
 * an installed update for the app context does it run that update and set task delays for two
 * update chain steps.
 */
package app.startup

import java.util.concurrent.TimeUnit

import app.init5.BaseInitializer

import com.base.update.core.CustomUpdateCreator
import com.base.update.core.app.check.AppUpdateManager
import com.base.update.core.app.check.chain.AppInstallChain
import com.base.update.core.app.check.chain.UpdateChainImpl
import app.cache.util.AppContextHolder
import com.base.util.proxy.update.UpdateProxy
import com.base.util.task.interceptor.TaskInterceptor

/**
 * 应用启动成功后，尝试检查更新
 */
class PreloadInitializer : BaseInitializer() {
    override fun initialize() {
        UpdateProxy.getAdapter().updateCreator = CustomUpdateCreator()

        // 更新
        val appUpdateExtension = AppUpdateManager
        if (appUpdateExtension.isInstalledUpdate(AppContextHolder.context)) {
            appUpdateExtension.update()

            // UpdateChainImpl is delayed by 5000 ms while AppInstallChain gets 0 ms, and both
            // delays are set only on this branch.
            TaskInterceptor.setDelay(UpdateChainImpl::class.java, TimeUnit.SECONDS.toMillis(5))
            TaskInterceptor.setDelay(AppInstallChain::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }
}
