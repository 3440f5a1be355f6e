package app.config2

import app.ads.loader.Router
import app.cache.util.AppContextHolder
import app.callback.Result
import app.core.runtime.AppRuntime
import app.platform.core.runtime.startup.ProcessStartup
import app.platform.core.runtime.startup.StartupPhase
import app.router.core.tooltip.Path2
import com.common.module.core.config.AppConfigStore
import com.gyandroidek.bcctsccl.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the app's main config (its tabs, and whether it is under audit) into [AppConfigStore] and keeps the answer
 * on Router's tooltip stack, then hands it to [callback], if any. The config server (the ad-strategy SDK's, for its
 * first channel) gives it; when it does not answer, the default config that ships with the app (res/raw/app_config)
 * is read the same way.
 */
class LoadConfigJob(private val callback: ((Result<Path2>) -> Unit)?) {

    suspend fun start() {
        val text = try {
            ProcessStartup.instance().fetchConfig(StartupPhase.FIRST, AppRuntime.getInstance().configParams)
        } catch (e: IOException) {
            AppContextHolder.application.resources.openRawResource(R.raw.app_config).bufferedReader().use { it.readText() }
        }
        val config = AppConfigStore.read(text)
        val result = Result(0, "", Path2(text))
        withContext(Dispatchers.Main.immediate) {
            AppConfigStore.get().value = config
            Router.instance.tooltipStack.value = result
        }
        callback?.invoke(result)
    }
}
