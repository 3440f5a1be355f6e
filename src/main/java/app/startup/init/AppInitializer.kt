/*
 * Runs at application startup as a lifecycle module. It installs a process-wide uncaught-exception
 * handler, hooks a shared Activity lifecycle dispatcher into the application and registers two
 * callbacks on it, then adds a guard to the ad Router. The other lifecycle hooks are empty, and
 * the module reports synchronous execution with priority 0.
 */
package app.startup.init

import android.app.Application
import android.content.Context
import app.callback.Mapper
import app.ads.loader.Router
import app.binding4.ActivityCallbackDispatcher
import app.crash.report.CrashLogger
import app.crash.report.CrashLogger.CrashHandler
import app.battery.ForegroundSessionTracker
import app.display.listener.LifecycleCallbacks
import app.framework.startup.core.api.module.lifecycle.AppLifecycleModule
import app.binding2.RequestThrottle
import app.session.model.TypedEntry

/**
 * App初始化器
 */
class AppInitializer : AppLifecycleModule {

    override fun initialize(application: Application) {
        //注册崩溃捕获器（只安装一次）
        if (!CrashLogger.installed) {
            CrashLogger.installed = true
            // This is read before the replacement, so CrashHandler keeps whichever handler was
            // active beforehand.
            CrashLogger.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
        }
        //注册全局Activity生命周期监听器
        application.registerActivityLifecycleCallbacks(ActivityCallbackDispatcher.getInstance())
        //注册应用【前后台】生命周期监听器
        ActivityCallbackDispatcher.getInstance()
            .registerCallback(ForegroundSessionTracker.getInstance())
        //注册生命周期回调
        ActivityCallbackDispatcher.getInstance()
            .registerCallback(LifecycleCallbacks.getCallback())
        //添加广告请求条件器
        Router.instance.addGuard(object : Mapper<TypedEntry, Boolean> {
            // Evaluated for each entry, but the input itself is not used.
            override fun apply(input: TypedEntry?): Boolean {
                val pullKillSwitch = RequestThrottle.isFlagEnabled()
                val pullRequestSatisfied =
                    if (pullKillSwitch) false else RequestThrottle.canRunWithContext(application)
                val pullRegionBlocked = RequestThrottle.isRegionBlocked()
                if (pullRegionBlocked) {
                    RequestThrottle.recordEventC(1)
                }
                // Returns true if any of the three conditions holds. For example, flag off,
                // context check false and region blocked records recordEventC(1) and then gives
                // true; all three false gives false.
                return if (pullRequestSatisfied || pullKillSwitch || pullRegionBlocked) true else false
            }
        })
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun priority(): Int {
        return 0
    }

    override fun onTerminate(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onLowMemory(application: Application) {
    }
}
