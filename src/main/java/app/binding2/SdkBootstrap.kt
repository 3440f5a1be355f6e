package app.binding2

import android.app.Application
import android.os.Build
import android.os.Process
import app.cache.util.AppContextHolder
import app.config.api.AppInfo
import app.config.api.InstanceHolder

/**
 * The app's SDK facts: its channel (from the [app.config.api.AppInfo] in [InstanceHolder]) and whether this is
 * the main process.
 */
object SdkBootstrap {

    @JvmStatic
    fun channel(): String = InstanceHolder.instance.get()?.channel.orEmpty()

    @JvmStatic
    fun getChannel(): String = channel()

    /** Whether the SDK has started, that is, its [AppInfo] is set. */
    val initialized: Boolean get() = InstanceHolder.instance.get() != null

    @JvmStatic
    fun isReady(): Boolean = initialized

    /** Whether the user has turned the privacy consent down (the SDK then syncs nothing). */
    @get:JvmName("optedOut")
    val isOptedOut: Boolean get() = InstanceHolder.instance.get()?.privacyConsent?.current() == false

    fun isOptedOut(): Boolean = isOptedOut

    /** The download entry stays hidden in review mode. */
    fun isDownloadHidden(): Boolean = EnvCheck.isReady()

    fun getPackageName(): String = AppContextHolder.application.packageName

    /** The device and app facts of the started SDK. */
    val deviceInfo: AppInfo get() = checkNotNull(InstanceHolder.instance.get())

    val lsn: String get() = InstanceHolder.instance.get()?.lsn.orEmpty()

    val projectId: String get() = InstanceHolder.instance.get()?.projectId.orEmpty()

    val appId: String get() = InstanceHolder.instance.get()?.appId.orEmpty()

    val deviceId: String get() = InstanceHolder.instance.get()?.deviceId.orEmpty()

    val oaid: String get() = InstanceHolder.instance.get()?.oaid.orEmpty()

    /** The device's Android id. */
    val androidId: String
        get() = android.provider.Settings.Secure.getString(
            AppContextHolder.application.contentResolver, android.provider.Settings.Secure.ANDROID_ID
        ).orEmpty()

    val appVersion: String get() = InstanceHolder.instance.get()?.appVersion.orEmpty()

    /** The app's name as the launcher shows it. */
    val titleLazy: Lazy<String> = lazy {
        val app = AppContextHolder.application
        app.applicationInfo.loadLabel(app.packageManager).toString()
    }

    /** The review-mode check ([app.binding2.EnvCheck]). */
    val EnvCheck: app.binding2.EnvCheck get() = app.binding2.EnvCheck

    /** The SDK object itself, for callers that reach it through an instance. */
    val instance: SdkBootstrap get() = this

    @JvmName("sdkInstance")
    fun getInstance(): SdkBootstrap = this

    /** The events that follow are reported with [page] as their source. */
    fun attach(page: Any) = app.event.EventTracker.setSource(page.javaClass.simpleName)

    /** The server's time in milliseconds, asked of [app.remote.api.ServerTimeClient] (which answers in seconds). */
    @Suppress("UNCHECKED_CAST")
    fun <T> fetch(): T = (app.remote.api.ServerTimeClient.getInstance().fetchServerTime().toLong() * 1000L) as T

    /** The SDK's session log. */
    fun getSessionStore(): app.log.AbLogger.Logger = app.log.AbLogger.create()

    /** The text the SDK shows for the app: its name as the launcher shows it. */
    val displayText: String get() = titleLazy.value

    /** The app's event bus ([app.binding2.EventBroadcaster]). */
    internal val EventBroadcaster: app.binding2.EventBroadcaster get() = app.binding2.EventBroadcaster

    /** The app's count of started activities ([app.lifecycle2.ActivityTracker]). */
    val activityTracker = ActivityCounter

    object ActivityCounter {
        val startedCount: java.util.concurrent.atomic.AtomicInteger
            get() = app.lifecycle2.ActivityTracker.Holder.INSTANCE.activityCount
    }

    /** Starts the SDK if its facts are set and it has not started yet (its start runs once). */
    @JvmStatic
    fun runPendingInit() {
        InstanceHolder.instance.get()?.init(AppContextHolder.application)
    }

    @JvmStatic
    fun isMainProcess(): Boolean {
        val app = AppContextHolder.application
        return processName(app) == app.packageName
    }

    private fun processName(app: Application): String? {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName()
        }
        val manager = app.getSystemService(android.app.ActivityManager::class.java)
        return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
