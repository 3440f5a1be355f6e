package app.config.api

import android.app.Activity
import android.content.Context
import shared.state.StateHolder

interface AppInfo : IntVersions {

    val language: String
    val flavor: String

    val deviceId: String
    val lsn: String
    val oaid: String

    val projectId: String
    val channel: String

    val appId: String
    val appKey: String
    val packageName: String
    val appName: String
    val appVersion: String

    val userId: String
    fun setUserToken(token: String)

    val store: Storage
    val privacyConsent: StateHolder<Boolean>

    fun init(context: Context)

    fun initSdk()

    /** Updates the SDK's channel again (the hourly refresh): what [initSdk] does. */
    fun refresh() = initSdk()

    /** Updates the SDK's ad config again (the hourly refresh): what [release] does. */
    fun reload() = release()

    fun release()

    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)

    fun onActivityStarted(activity: Activity)

    fun setLogLevel(level: Int)
}
