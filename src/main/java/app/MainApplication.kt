package app

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.startup.AppInitializer as StartupComponents
import app.cache.util.AppContextHolder
import app.config.api.InstanceHolder
import app.framework.startup.core.api.module.lifecycle.AppLifecycleModule
import app.init2.MirorioAppModule
import app.init4.SdkInitializer
import app.lifecycle.AppComponentHolder
import app.lifecycle.BaseAppComponent
import app.platform.util.AppInfoProvider
import app.proxy.delay.ConfigCheckWorker
import app.proxy.delay.VersionCheckWorker
import app.route.ARouterRoutes
import app.startup.PreloadInitializer
import app.ui.callback.DelegatingWorker
import com.alibaba.android.arouter.launcher.ARouter
import com.framework.app.lifecycle.delegate.AppComponentHolder.api.NetworkCheckHolder
import com.platform.framework.base.core.app.module.AppModule
import com.tencent.mmkv.MMKV
import core.init.CoreAppModule

/** The app's Application: sets the context holders and runs the app's own startup modules, higher priority first. */
class MainApplication : Application() {

    private val lifecycleModules = listOf<AppLifecycleModule>(app.startup.init.AppInitializer())
        .sortedByDescending { it.priority() }
    private val appModules = listOf<AppModule>(MirorioAppModule(), CoreAppModule())
        .sortedByDescending { it.priority }
    private val holderModules = listOf<NetworkCheckHolder>(app.startup3.StartupInitializer())
        .sortedByDescending { it.priority() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContextHolder.application = this
        holderModules.forEach { it.attachBaseContext(this, base) }
        lifecycleModules.forEach { it.attachBaseContext(this, base) }
        appModules.forEach { it.onBaseContextAttached(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        AppComponentHolder.baseAppComponent = BaseAppComponent()
        ARouterRoutes.register()
        ARouter.init(this)
        // the activity trackers that the ad pages, the about page, the search page and the SDK read
        app.lifecycle.ActivityTracker.instance.register(this)
        registerActivityLifecycleCallbacks(app.ad.mapper.ActivityTracker.tracker.LifecycleCallbacks())
        app.lifecycle2.ActivityTracker.Holder.INSTANCE.let { registerActivityLifecycleCallbacks(it); registerComponentCallbacks(it) }
        // The SDK's facts about the app (app.config.api.AppInfo) are set once and started first: that starts the
        // ad-strategy SDK (its phases start the config loads) and sets up screen adaptation, which the
        // BaseInitializers below wait for.
        val appInfo = AppInfoProvider()
        InstanceHolder.instance.set(appInfo)
        try {
            appInfo.init(this)
        } catch (e: LinkageError) {
            // Screen adaptation asks ExternalCacheMarker, whose file name is decoded in place from bytes that the
            // code does not hold: it cannot load, so adaptation (and the BaseInitializers) cannot start.
            Log.w("MainApplication", "AppInfo init stopped: $e")
        }
        app.init7.AppInitializer.instance.init(this)
        holderModules.forEach { it.onCreate(this) }
        lifecycleModules.forEach { it.initialize(this) }
        appModules.forEach { it.onAppCreate(this) }
        appModules.filter { !it.isLazy }.forEach { it.initModules(this) }
        // androidx.startup runs these from its provider in the manifest; each runs once
        val startup = StartupComponents.getInstance(this)
        startup.initializeComponent(androidx.work.WorkManagerInitializer::class.java)
        startup.initializeComponent(SdkInitializer::class.java)
        startup.initializeComponent(PreloadInitializer::class.java)
        startup.initializeComponent(app.init.AppInitializer::class.java)
        // the config checks (which start the config reloads and the hourly refresh) and the version check
        DelegatingWorker.enqueueOnce(ConfigCheckWorker::class.java)
        DelegatingWorker.enqueueOnce(VersionCheckWorker::class.java)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        holderModules.forEach { it.onLowMemory(this) }
        lifecycleModules.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        holderModules.forEach { it.onTrimMemory(this, level) }
        lifecycleModules.forEach { it.onTrimMemory(this, level) }
        appModules.forEach { it.onMemoryTrim(this, level) }
    }

    override fun onTerminate() {
        holderModules.forEach { it.onTerminate(this) }
        lifecycleModules.forEach { it.onTerminate(this) }
        appModules.forEach { it.onAppTerminate(this) }
        super.onTerminate()
    }
}
