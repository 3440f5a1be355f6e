package app.route.ext

import app.ads.loader.Router
import app.appproxy.config.AppConfigManager
import app.callback.ValueCallback2
import kotlinx.coroutines.Job

/**
 * The launcher's SDK preparation: the launch goes on once the SDK has what it starts from, a result of the
 * ad-position config loads ([Router.routerStack]) or the app config, or once the wait is over ([InitSdkCoroutine]).
 * [initSdk] tells the launcher's [resultCallback] once; asked without force, only if one of them is already there.
 */
class SdkPrepareHelper {

    var resultCallback: ValueCallback2<Any?>? = null

    var initJob: Job? = null

    fun initSdk(reason: String, force: Boolean = true): Boolean {
        if (!force && Router.instance.routerStack.peek() == null && AppConfigManager.instance.getConfig() == null) {
            return false
        }
        PermissionRequester.instance.getPermissionDialog().info(reason)
        initJob?.cancel()
        val callback = resultCallback
        resultCallback = null
        callback?.accept(true)
        return true
    }

    companion object {
        val helperLazy: Lazy<SdkPrepareHelper> = lazy { SdkPrepareHelper() }
    }
}
