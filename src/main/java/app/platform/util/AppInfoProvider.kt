/*
 * Implements AppInfo by reading app identity from Utils and by running a one-time startup sequence
 * in init. The initialized flag ties these together: userId, lsn, oaid and deviceId log and return
 * "" until init has been entered. init sets up screen adaptation, the ad parameter callback and a
 * startup-state listener, then starts the platform, and finally gets the buy channels through a
 * channel callback. That callback fills flavor and language and posts matchState, so those values
 * stay empty until it runs.
 */
package app.platform.util

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.nat.vm.CoNat
import androidx.appcompat.app.nat.vmn.Utils
import app.adsdk.active.ActiveFlagManager
import app.adsdk.config.manager.AdConfigManager
import app.platform.core.runtime.startup.StartupPhase as ChannelType
import app.adsdk.self.manage.core.PlatformConfig
import app.adsdk.self.manage.core.PlatformInitializer
import app.platform.core.runtime.startup.ProcessStartup as PlatformManager
import app.platform.core.runtime.startup.StartupState as ResultCode
import app.adsdk.self.manage.settings.SdkSettings
import app.adsdk.self.store.extra.AppRemovePopupScenes
import app.base.log.core.print.logger.AbLogger
import app.base.log.timing.source.TimeSource
import app.config.api.AppInfo
import app.config.api.Storage
import app.binding2.ExternalCacheMarker
import app.config.common.InitTracker
import app.appproxy.config.AppConfigManager
import app.device.rom.check.RomChecker
import app.guard.strings.codec.core.StringDecoder
import app.ad.mapper.AdaptSettings
import app.ad.mapper.ScreenAdaptListener
import app.platform.adapt.log.ext.info
import app.cache.util.CacheKeyProvider
import app.ads.view.AdEventReporter
import app.platform.core.AutosizeInitializer
import app.gate.provider.ConfigObserver
import app.gate.provider.Gate
import guard.text.codec.decode.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import me.jessyan.autosize.AutoSizeConfig
import shared.state.StateHolder

class AppInfoProvider : AppInfo {

    companion object {
        /**
         * The companion initializer runs once, when the class is first loaded, and its decoded
         * result is not kept.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 67)
        }
    }

    /**
     * Set to true as the first step of init, before the rest of setup has run, so the identifier
     * getters may reach Utils while setup is still in progress.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * privacyConsent returns this same holder, so observers of either property see the value
     * posted by the channel callback, and nothing is posted before that callback runs.
     */
    val matchState: StateHolder<Boolean> = StateHolder()
    override val privacyConsent: StateHolder<Boolean> get() = matchState
    /**
     * Written only inside the channel callback and read through flavor; buyChannel2 backs language
     * the same way.
     */
    private var buyChannel: String = ""
    private var buyChannel2: String = ""

    private val config: Storage = PlaceholderImpl()

    override val store: Storage get() = config

    override val flavor: String
        get() = buyChannel

    override val language: String
        get() = buyChannel2

    override val channel: String
        get() = Utils.getChannel()

    override val appName: String
        get() = Utils.get_appname()

    override val appId: String
        get() = Utils.get_appid()

    override val appKey: String
        get() = Utils.get_appkey()

    override val packageName: String
        get() = Utils.get_package_name()

    override val appVersion: String
        get() = Utils.get_app_ver()

    override val projectId: String
        get() = Utils.get_prjid()

    override val userId: String
        get() = if (!initialized.get()) {
            AbLogger.logWithTag(TextDecoder.decode(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 129))
            ""
        } else Utils.get_lsn()

    // The c-lsn wins; the plain lsn is used when it is missing, empty or fails
    override val lsn: String
        get() = if (!initialized.get()) {
            AbLogger.logWithTag(StringDecoder.decode(byteArrayOf(), 125), TextDecoder.decode(byteArrayOf(), 125))
            ""
        } else
            (try {
                Utils.get_c_lsn()
            } catch (e: Exception) {
                ""
            }).takeUnless { it.isNullOrEmpty() } ?: Utils.get_lsn()

    override val oaid: String
        get() = if (!initialized.get()) {
            AbLogger.logWithTag(TextDecoder.decode(byteArrayOf(), 131), TextDecoder.decode(byteArrayOf(), 48))
            ""
        } else Utils.get_oaid()

    override val deviceId: String
        get() = if (!initialized.get()) {
            AbLogger.logWithTag(StringDecoder.decode(byteArrayOf(), 122), TextDecoder.decode(byteArrayOf(), 255))
            ""
        } else Utils.get_fixImei() ?: ""

    /**
     * Each version getter reads the status of a separate startup phase, from FIRST for buildNumber
     * to FOURTH for patchVersion, so no stored number backs them.
     */
    override val buildNumber: Int
        get() = ItemAdapter.statusOf(ChannelType.FIRST)

    override val majorVersion: Int
        get() = ItemAdapter.statusOf(ChannelType.SECOND)

    override val minorVersion: Int
        get() = ItemAdapter.statusOf(ChannelType.THIRD)

    override val patchVersion: Int
        get() = ItemAdapter.statusOf(ChannelType.FOURTH)

    /**
     * The instance() result is discarded, and the token is then stored under the key
     * "sdk_app_extra".
     */
    override fun setUserToken(token: String) {
        PlatformManager.instance()
        AppRemovePopupScenes.put("sdk_app_extra", token)
    }

    override fun setLogLevel(level: Int) {
        ActiveFlagManager.getInstance().setActiveFlag(level)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * Unlike the identifier getters, initSdk and release are not guarded by the initialized flag.
     */
    override fun initSdk() {
        getSdkHelper()
        CoNat.nativeUpdateMMChl()
    }

    override fun release() {
        getSdkHelper()
        CoNat.nativeUpdateADCfg()
    }

    override fun init(context: Context) {
        // compareAndSet lets only the first caller run the setup. Repeated or concurrent calls
        // return here at once, even if that first run has not finished.
        if (!initialized.compareAndSet(false, true)) return

        InitTracker.record(TextDecoder.decode(byteArrayOf(), 73))

        val autosizeInit = AutosizeInitializer.getInstance()
        // This cast throws if the application context is not an Application.
        autosizeInit.init(context.applicationContext as Application)

        AdConfigManager.getInstance().setADParamCallback(AdEventReporter())

        val asdkSelf = PlatformManager.instance()
        val listener = app.init7.AppInitializer.instance.StateListener()
        val status = ResultCode.SUCCESS
        asdkSelf.listeners.add(listener)

        // Channels that are already available are reported right away
        if (asdkSelf.adChannel != null)
            // adChannel is replayed as phase SECOND and mmChannel as FIRST, the same phases that
            // majorVersion and buildNumber read.
            listener.onStateChanged(ChannelType.SECOND, status)

        if (asdkSelf.mmChannel != null)
            listener.onStateChanged(ChannelType.FIRST, status)

        // The platform starts with all four init flags off and null as the second config argument.
        PlatformInitializer.init(context, PlatformConfig(
            PlatformConfig.InitFlags().apply {
                flagA = false
                flagB = false
                flagC = false
                flagD = false
            },
            null
        ))

        // This runs on every init, before the once-only branch below, so TimeSource always takes
        // the current marker result.
        AdaptSettings.getInstance().enabled = ExternalCacheMarker.isMarkerPresent()
        val settings = AdaptSettings.getInstance()
        // Screen adaptation is set up only once
        if (settings.enabledState.value != true) {
            TimeSource.getInstance().enabled = settings.enabled
            TimeSource.getInstance().start()

            CacheKeyProvider.info(StringDecoder.decode(byteArrayOf(), 202), StringDecoder.decode(byteArrayOf(), 53))
            AutoSizeConfig.getInstance().setOnAdaptListener(ScreenAdaptListener())
            // Any name that fails Class.forName maps to null and is dropped, and only resolved
            // classes are excluded from activity adaptation.
            listOf<String>().map {
                try {
                    Class.forName(it)
                } catch (e: Exception) {
                    null
                }
            }.forEach {
                if (it != null) {
                    AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(it)
                }
            }
            settings.enabledState.setValue(true)
            CacheKeyProvider.info(StringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 193))
        }

        Gate.getInstance()
        if (RomChecker.check()) {
            // The observer is registered only when RomChecker.check() passes, and it is never
            // removed here.
            AppConfigManager.instance.configLiveData.observeForever(ConfigObserver)
        }

        val platformManager = PlatformManager.instance()
        val callback = object : PlatformManager.ChannelCallback {
            override fun onChannels(adChannel: String?, xiyouxiChannel: String?) {
                // The callback ignores its two arguments and reads both buy channels from Utils,
                // turning null into "".
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""

                // A non-empty buy channel other than the two reserved values counts as a match
                val matched =
                    buyChannel.isNotEmpty() && buyChannel != StringDecoder.decode(byteArrayOf(), 112) && buyChannel != StringDecoder.decode(byteArrayOf(), 46)

                // For example, an empty buyChannel gives false, and so does a value equal to
                // either reserved string.
                matchState.postValue(matched)

                AbLogger.logMessage(TextDecoder.decode(byteArrayOf(), 76) + buyChannel + StringDecoder.decode(byteArrayOf(), 93) + buyChannel2 + TextDecoder.decode(byteArrayOf(), 127) + matched)
            }
        }

        // When matching is disabled, the callback runs right away with placeholder arguments, so
        // the buy channels and matchState are still set during init. Otherwise they wait until the
        // platform manager invokes the callback.
        if (!SdkSettings.getInstance().isMatchEnabled) {
            callback.onChannels("notMatch", "notMatch")
        } else {
            platformManager.addCallback(callback)
        }
    }

    /**
     * Looks up the shared ProcessStartup instance on each call instead of caching it.
     */
    fun getSdkHelper(): PlatformManager = PlatformManager.instance()
}
