/*
 * Implements AppInfo with fixed values or values read from the installed package. The app id,
 * project id, app key and channel come from manifest meta-data through NavigationProvider, and the
 * version name and label come from PackageManager. The numeric version parts are constants. The
 * lifecycle, token and SDK hooks have empty bodies, so init is the only method with a side effect:
 * it posts a Result to the Router's routerStack. Privacy consent starts false, and a
 * DefaultAppInfo serves as the storage source.
 */
package app.inject.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.callback.Result
import app.ads.loader.Router
import app.base.lib.core.component.holder.AppComponentHolder
import app.util.NavigationProvider
import app.config.api.AppInfo
import app.config.api.Storage
import androidx.lifecycle.MutableLiveData

class AppInfoProvider : AppInfo {

    /**
     * Starts false, so observers read no consent until a new value is posted.
     */
    override val privacyConsent: MutableLiveData<Boolean> = MutableLiveData(false)

    override val source: Storage = DefaultAppInfo()

    override fun init(context: Context) {
        // Publishes a Result with code 1 to the router's routerStack each time init runs.
        Router.getInstance().routerStack.setValue(Result(1,oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(),164)))
    }
    
    override fun release() {

    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun getUserId(): String {
        // The user id is whatever getLsn returns, so the two methods always agree.
        return getLsn()
    }

    override fun setUserToken(token: String) {
    }

    override fun getOaid(): String {
        return ""
    }

    override fun initSdk() {
    }

    override fun setLogLevel(level: Int) {
    }

    override fun getDeviceId(): String {
        return oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),181)
    }

    override fun getAppId(): String {
        val metaData = NavigationProvider.getMetaData(
            AppComponentHolder.baseAppComponent.context,
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),104), ""
        )
        return metaData;
    }

    /**
     * Unlike the other meta-data lookups, this one passes a computed third argument instead of an
     * empty string.
     */
    override fun getChannel(): String {
        return NavigationProvider.getMetaData(AppComponentHolder.baseAppComponent.context,oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(),10), oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),197))
    }

    override fun getLanguage(): String {
        return ""
    }

    override fun getPackageName(): String {
        return AppComponentHolder.baseAppComponent.context.packageName;
    }

    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.context
        val pm = context.packageManager
        // If the package lookup throws NameNotFoundException, the stack trace is printed and an
        // empty string is returned.
        try {
            return pm.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The version parts are constants (1, 2, 3 and build 4) that do not depend on the installed
     * versionName.
     */
    override fun getMajorVersion(): Int {
        return 1
    }

    override fun getMinorVersion(): Int {
        return 2
    }

    override fun getPatchVersion(): Int {
        return 3
    }

    override fun getBuildNumber(): Int {
        return 4
    }

    override fun getFlavor(): String {
        return ""
    }

    override fun getProjectId(): String {
        val metaData = NavigationProvider.getMetaData(
            AppComponentHolder.baseAppComponent.context,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(),196), ""
        )
        return metaData;
    }

    override fun getAppKey(): String {
        val metaData = NavigationProvider.getMetaData(
            AppComponentHolder.baseAppComponent.context,
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),138), ""
        )
        return metaData;
    }

    override fun getAppName(): String {
        // Starts empty so that a failed package lookup yields an empty name instead of throwing.
        var appName: CharSequence = ""
        val context = AppComponentHolder.baseAppComponent.context
        val packageName: String = context.packageName
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0);
            // loadLabel resolves the application label through the same PackageManager.
            appName = packageInfo.applicationInfo.loadLabel(context.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appName.toString()
    }

    override fun getLsn(): String {
        return oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),12)
    }
}
