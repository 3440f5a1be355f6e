package app

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import app.binding2.SdkBootstrap
import app.cache.util.AppContextHolder
import app.config.api.InstanceHolder
import app.network.ApiClient
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's runtime facts as the console reads them, each from the app's own store: the started [AppInfo]
 * ([InstanceHolder]), the API client's server, the package manager's install time and the process state.
 */
object AppRuntime {

    private fun info() = InstanceHolder.instance.get()

    private fun context(): Context = AppContextHolder.application

    /** The app's name as the launcher shows it. */
    fun displayName(): String = SdkBootstrap.displayText

    /** The session's key: the started app's lsn. */
    fun session(): String = info()?.lsn.orEmpty()

    fun uid(): String = info()?.userId.orEmpty()

    /** The API server's address, and its host. */
    fun server(): String = ApiClient.baseUrl

    fun host(): String = Uri.parse(ApiClient.baseUrl).host.orEmpty()

    /** When the app was first installed, in milliseconds. */
    fun installTime(): Single<Long> = Single.fromCallable {
        context().packageManager.getPackageInfo(context().packageName, 0).firstInstallTime
    }

    fun isMainProcess(): Boolean = SdkBootstrap.isMainProcess()

    fun isForeground(): Boolean = SdkBootstrap.activityTracker.startedCount.get() > 0

    val device = Device()

    val levelTable = LevelTable()

    class Device {
        fun flavor(): String = InstanceHolder.instance.get()?.flavor.orEmpty()

        fun userId(): String = InstanceHolder.instance.get()?.deviceId.orEmpty()

        /** The type of the active network ("WIFI", "MOBILE", ...), empty when there is none. */
        @Suppress("DEPRECATION")
        fun networkName(): String =
            AppContextHolder.application.getSystemService(ConnectivityManager::class.java)
                ?.activeNetworkInfo?.typeName.orEmpty()

        /** The device's memory level: 0 for a low-RAM device, 1 for up to 256 MB per app, else 2. */
        fun levelIndex(): Int {
            val manager = AppContextHolder.application.getSystemService(ActivityManager::class.java)
            return when {
                manager == null || manager.isLowRamDevice -> 0
                manager.memoryClass <= 256 -> 1
                else -> 2
            }
        }
    }

    /** A counter per memory level, indexed by [Device.levelIndex]. */
    class LevelTable {
        val levels: Array<AtomicInteger> = Array(3) { AtomicInteger() }
    }
}
