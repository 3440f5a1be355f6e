/*
 * Runs as a launch step. It shows a permission dialog whose text includes the host step's title,
 * then drives SDK preparation through the shared SdkPrepareHelper. When the helper reports back
 * through the installed callback, the shared pending counter drops by one and onDone runs. If
 * initSdk returns false, the helper is hooked to the login and config LiveData, and an init
 * coroutine is started in the activity's lifecycle scope.
 */
package app.splash.internal

import java.util.concurrent.atomic.AtomicInteger
import androidx.lifecycle.lifecycleScope
import app.callback.ValueCallback2
import app.ads.loader.Router
import app.binding2.SdkBootstrap
import app.appproxy.config.AppConfigManager
import app.common.util.launchSafely
import app.launch.steps.ItemAdapter
import app.route.ext.AuthStateObserver
import app.route.ext.InitSdkCoroutine
import app.route.ext.LoginStateObserver
import app.route.ext.PermissionRequester
import app.route.ext.SdkPrepareHelper
import app.strings.StringDecoder
import app.text.codec.TextDecoder

class PendingTask(val host: LaunchActivity.PermissionRequestStep, val pendingCount: AtomicInteger, val onDone: Runnable) : ItemAdapter() {
    override fun run() {
        PermissionRequester.instance.getPermissionDialog().show(StringDecoder.decode(byteArrayOf(), 106) + host.title.getText() + TextDecoder.decode(byteArrayOf(), 114))
        val host = this.host
        val helper = SdkPrepareHelper.helperLazy.value
        val activity = host.activity
        // Marks this step as finished once the helper reports back
        val callback = object : ValueCallback2<Any?> {
            override fun accept(value: Any?) {
                val success = value as Boolean
                this@PendingTask.pendingCount.decrementAndGet()
                this@PendingTask.onDone.run()
            }
        }
        // The callback is installed before initSdk, so any report the helper makes during that
        // call reaches it.
        helper.resultCallback = callback
        if (!helper.initSdk(TextDecoder.decode(byteArrayOf(), 192), false)) {
            Router.Companion.getLoginState().loginData.observe(activity, LoginStateObserver(helper))
            AppConfigManager.getInstance().config.observe(activity, AuthStateObserver(helper))
            // The job is stored on the helper, and both observers and the coroutine are bound to
            // the activity's lifecycle.
            helper.initJob = launchSafely(activity.lifecycleScope, block = InitSdkCoroutine(helper, null))
            StringDecoder.decode(byteArrayOf(), 8)
            SdkBootstrap.runPendingInit()
        }
    }
}
