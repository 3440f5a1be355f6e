/*
 * Builds a diagnostic console screen as a list of labelled rows, each of which computes its text
 * from runtime state, remote config, the plugin host, preferences or safety-control state. The
 * fragment hands its binding and recycler view to the ItemAdapter base, which calls loadItems to
 * get the rows. Each Row subclass overrides the suspend function loadText, and a few override
 * onClick to do nothing or to open a further dialog fragment. Once the activity exists, the view
 * model is loaded and its logOpen LiveData drives the console-log switch in ConsoleLogState,
 * SdkLogConfig and the xlog Log. createBinding must run before recyclerView or onActivityCreated
 * read binding.
 */
package app.console

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dn.dg.data.SafeCtrParams
import com.tencent.mars.xlog.Log

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

import app.AppRuntime
import app.ConsoleLogState
import app.common.ktx.findFragmentActivity
import app.console.ItemAdapter.Item
import app.console.ItemAdapter.Row
import app.cache.loader.PluginHost
import app.databinding.ConsoleBinding
import app.remote.RemoteConfigStore
import app.remote.model.RuntimeSnapshot
import app.safety.SafeCtrl
import app.sdk.ad.feed.core.pool.AdPool
import app.sdk.ad.log.SdkLogConfig
import app.shared.platform.channel.info.ChannelProvider
import app.shared.platform.config.keys.PrefKeys
import app.shared.platform.core.kv.prefs.Prefs
import app.shared.platform.core.util.log.Logs
import app.shared.platform.core.util.store.AppMeta
import app.support.text.codec.TextCodec
import app.util.format.builder.StringOps
import app.util.text.codec.core.StringCodec

/**
 * Row classes below are nested, not inner, so none of them holds a reference to the fragment; each
 * reaches shared state through static-style accessors such as AppRuntime and RemoteConfigStore.
 */
class ConsoleFragment : ItemAdapter() {
    /**
     * Scoped to this fragment and created on first access, which happens in onActivityCreated, so
     * the view model survives configuration changes along with the fragment.
     */
    private val viewModel: ConsoleViewModelCoroutine by lazy {
        ViewModelProvider(this).get(ConsoleViewModelCoroutine::class.java)
    }
    /**
     * Assigned only inside createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding

    override fun recyclerView(): RecyclerView = binding.recyclerView

    /**
     * Inflates without attaching to group, so the caller does the attaching, and stores the result
     * in binding while also returning it.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        ConsoleBinding.inflate(inflater, group, false).also { binding = it }

    /**
     * Deliberately empty, so a refresh request triggers no extra work from this fragment.
     */
    override fun onRefresh() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The order of addItem calls here sets the row order on screen. The initial capacity of 16 is
     * below the 18 rows added, so the list simply grows once.
     */
    override suspend fun loadItems() = ArrayList<Item>(16).also {
        addItem(it, TitleItem())
        addItem(it, DeviceItem())
        addItem(it, VersionItem())
        addItem(it, HostItem())
        addItem(it, UserIdItem())
        addItem(it, NetworkItem())
        addItem(it, SessionItem())
        addItem(it, ServiceStateItem())
        addItem(it, LogLauncherItem())
        addItem(it, ListCountItem())
        addItem(it, ProcessItem())
        addItem(it, SafeCtrItem())
        addItem(it, ConfigItem())
        addItem(it, ChannelItem())
        addItem(it, DateItem())
        addItem(it, ConfigItemOrProcess())
        addItem(it, ListStateItem())
        addItem(it, ActiveListItem())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // load() suspends before the observer is registered, so logOpen is observed only after
        // loading finishes; LiveData still delivers its latest value to the new observer.
        lifecycleScope.launch {
            viewModel.load()
            viewModel.logOpen.observe(this@ConsoleFragment) {
                // A null logOpen value is passed as false. The resulting flag, not the raw
                // LiveData value, is what gets propagated below.
                val open = StringOps.matchesDecoded(byteArrayOf(), 54, viewModel.logOpen.value ?: false)
                // ConsoleLogState is written only when its value differs, while the SDK config and
                // Log receive the flag on every emission.
                if (ConsoleLogState.isOpen() != open) {
                    ConsoleLogState.setOpen(open)
                }
                SdkLogConfig.get().consoleLogOpen = open
                Log.setConsoleLogOpen(open)
            }
        }
    }

    /**
     * Text is the display name, a decoded separator, the metadata value (empty string when absent)
     * and a closing parenthesis.
     */
    class TitleItem : Row(StringCodec.decode(byteArrayOf(), 242)) {
        override suspend fun loadText(): CharSequence {
            val meta = AppMeta.read(appContext(), StringCodec.decode(byteArrayOf(), 153), "")
            return AppRuntime.displayName() + StringCodec.decode(byteArrayOf(), 83) + meta + ")"
        }
    }

    class VersionItem : Row(TextCodec.decode(byteArrayOf(), 130)) {
        override suspend fun loadText(): CharSequence {
            // Flags of 0 request only the basic package fields. Any exception returns a decoded
            // fallback text straight from loadText instead of a version.
            val packageInfo: PackageInfo = try {
                appContext().packageManager.getPackageInfo(appContext().packageName, 0)
            } catch (_: Exception) {
                return TextCodec.decode(byteArrayOf(), 152)
            }
            // Produces versionName, a decoded separator, then versionCode closed with ')' by
            // StringOps.appendAndClose.
            return StringOps.appendAndClose(
                StringBuilder()
                    .append(packageInfo.versionName)
                    .append(TextCodec.decode(byteArrayOf(), 205)),
                packageInfo.versionCode, ')'
            )
        }
    }

    class SessionItem : Row(StringCodec.decode(byteArrayOf(), 198)) {
        override suspend fun loadText(): CharSequence {
            // Passes the runtime session value through unchanged.
            return AppRuntime.session()
        }
    }

    class UserIdItem : Row(TextCodec.decode(byteArrayOf(), 95)) {
        override suspend fun loadText(): CharSequence {
            // Passes the runtime user id through unchanged.
            return AppRuntime.uid()
        }
    }

    class DeviceItem : Row(TextCodec.decode(byteArrayOf(), 58)) {
        override suspend fun loadText(): CharSequence {
            val device = AppRuntime.device
            // Joins the device flavor and the device user id, each preceded by its own decoded
            // label.
            return StringCodec.decode(byteArrayOf(), 50) + device.flavor() +
                StringCodec.decode(byteArrayOf(), 81) + device.userId()
        }
    }

    class NetworkItem : Row(TextCodec.decode(byteArrayOf(), 243)) {
        override suspend fun loadText(): CharSequence {
            val server = AppRuntime.server()
            // Server value first, then the network name inside parentheses after a decoded
            // separator.
            return server + TextCodec.decode(byteArrayOf(), 97) + AppRuntime.device.networkName() + ")"
        }
    }

    class HostItem : Row(StringCodec.decode(byteArrayOf(), 204)) {
        override suspend fun loadText(): CharSequence {
            return AppRuntime.host()
        }
    }

    class ChannelItem : Row(TextCodec.decode(byteArrayOf(), 183)) {
        override suspend fun loadText(): CharSequence {
            val prefix = TextCodec.decode(byteArrayOf(), 155)
            // The current channel is wrapped between a decoded prefix and a closing bracket.
            return prefix + ChannelProvider.current().channel() + "]"
        }

        /**
         * Empty override, so tapping this row does nothing here.
         */
        override fun onClick(context: Context?, position: Int) {
        }
    }

    class ActiveListItem : Row(StringCodec.decode(byteArrayOf(), 167)) {
        override suspend fun loadText(): CharSequence {
            var buildId = ""
            // Version and build id are read in separate try blocks, so a failure in one still lets
            // the other be shown. With no current plugin, the version is "" and the build id stays
            // "".
            val version: String = try {
                PluginHost.instance.currentPlugin()?.version ?: ""
            } catch (_: Throwable) {
                TextCodec.decode(byteArrayOf(), 13)
            }
            try {
                PluginHost.instance.currentPlugin()?.buildId()?.let { buildId = it }
            } catch (_: Throwable) {
                buildId = StringCodec.decode(byteArrayOf(), 240)
            }
            // When there is no config or no plugin info, pluginVersion is null and toString()
            // renders it as the text "null".
            val pluginVersion = RemoteConfigStore.current()?.pluginInfo()?.version()
            val pluginVersionText = pluginVersion.toString()
            val builder = StringOps.builderOf(version)
            StringOps.appendLabeled(byteArrayOf(), 250, builder, buildId)
            return builder.append(StringCodec.decode(byteArrayOf(), 88)).append(pluginVersionText).append(']').toString()
        }
    }

    class SafeCtrItem : Row(TextCodec.decode(byteArrayOf(), 196)) {
        override suspend fun loadText(): CharSequence {
            // Fields are read one at a time from SafeCtrl.params. When params is null, startLR
            // shows false, while checkStatus and danger are appended as "null".
            val builder = StringOps.builderStartingWith('[')
            // Comparing with true turns a null LiveData value into false.
            val builder1 = builder.append(SafeCtrl.serviceEnabled.value == true)
                .append(TextCodec.decode(byteArrayOf(), 62))
            val params: SafeCtrParams? = SafeCtrl.params
            val builder2 = builder1.append(params != null && params.startLR)
                .append(TextCodec.decode(byteArrayOf(), 47))
            val checkStatus = SafeCtrl.params?.checkStatus
            val builder3 = builder2.append(checkStatus)
                .append(StringCodec.decode(byteArrayOf(), 5))
            val danger = SafeCtrl.params?.danger
            return builder3.append(danger).append(']').toString()
        }

        override fun onClick(context: Context?, position: Int) {
        }
    }

    class ConfigItem : Row(TextCodec.decode(byteArrayOf(), 127)) {
        override suspend fun loadText(): CharSequence {
            // The synced flag is shown whether or not a cached config exists. Only the bracketed
            // details fall back to a decoded text when cfg is null.
            val cfg = ConfigSync.cachedConfig()
            val timePoint = ConfigSync.isSynced()
            val str = if (cfg != null) {
                TextCodec.decode(byteArrayOf(), 52) + cfg.version() +
                    StringCodec.decode(byteArrayOf(), 29) + cfg.expireTime() +
                    TextCodec.decode(byteArrayOf(), 6) + cfg.loadTime() +
                    StringCodec.decode(byteArrayOf(), 10) + cfg.type() + "]"
            } else {
                StringCodec.decode(byteArrayOf(), 135)
            }
            return StringCodec.decode(byteArrayOf(), 82) + timePoint +
                TextCodec.decode(byteArrayOf(), 81) + str + "]"
        }

        override fun onClick(context: Context?, position: Int) {
        }
    }

    class ConfigItemOrProcess : Row(StringCodec.decode(byteArrayOf(), 173)) {
        override suspend fun loadText(): CharSequence {
            // The first segment depends only on whether the plugin host reports a loaded plugin.
            val a = if (PluginHost.instance.isLoaded()) {
                TextCodec.decode(byteArrayOf(), 240)
            } else {
                StringCodec.decode(byteArrayOf(), 94)
            }
            val t1 = RemoteConfigStore.current()?.pluginInfo()?.name()
            // A freshly constructed RuntimeSnapshot is appended through its toString().
            val a2 = RuntimeSnapshot()
            val builder = StringOps.builderOf(a)
            StringOps.appendLabeled(byteArrayOf(), 108, builder, t1)
            val builder1 = builder.append(TextCodec.decode(byteArrayOf(), 5)).append(a2)
            return StringOps.finishDecoded(byteArrayOf(-58, -17), 155, builder1)
        }
    }

    class DateItem : Row(StringCodec.decode(byteArrayOf(), 14)) {
        override suspend fun loadText(): CharSequence {
            var isRecent = false
            // Any failure reading or formatting the install time leaves the date part empty, but
            // the recency flag is still computed below.
            val date: String = try {
                val installTime: Long = AppRuntime.installTime().blockingGet()
                val pattern = TextCodec.decode(byteArrayOf(), 44)
                SimpleDateFormat(pattern).format(Date(installTime))
            } catch (_: Exception) {
                ""
            }
            val builder = StringBuilder()
            // InstallState.recentInstall caches the recency result, so the day difference is
            // computed only while it is still unset. Later calls reuse the stored flag, even
            // across days.
            val state = InstallState.recentInstall
            if (state.get() == null) {
                val installTime: Long = AppRuntime.installTime().blockingGet()
                val now = System.currentTimeMillis()
                var diff: Int
                // An install time below 1000 ms or not earlier than now skips the calendar math,
                // giving diff 0, which counts as recent.
                if (installTime >= 1000L && now > installTime) {
                    val cal1 = Calendar.getInstance()
                    val cal2 = Calendar.getInstance()
                    cal1.timeInMillis = installTime
                    cal2.timeInMillis = now
                    val day1 = cal1[Calendar.DAY_OF_YEAR]
                    val day2 = cal2[Calendar.DAY_OF_YEAR]
                    // Example: install on day 100 and now on day 102 of the same year gives diff
                    // 2, so not recent; the same day gives 0, so recent. Any change of year gives
                    // 365, even from Dec 31 to Jan 1.
                    diff = if (cal1[Calendar.YEAR] != cal2[Calendar.YEAR]) 365
                    else if (day1 != day2) abs(day2 - day1)
                    else 0
                    Logs.d(StringCodec.decode(byteArrayOf(), 136) + diff)
                    if (diff <= 0) {
                        diff = 0
                    }
                } else {
                    diff = 0
                }
                // Only a difference of zero whole calendar days marks the install as recent.
                if (diff < 1) {
                    isRecent = true
                }
                state.set(isRecent)
            } else {
                isRecent = state.get()!!
            }
            return builder.append(isRecent.toString())
                .append(StringCodec.decode(byteArrayOf(), 167)).append(date)
                .append(')').toString()
        }
    }

    class ServiceStateItem : Row(StringCodec.decode(byteArrayOf(), 152)) {
        override suspend fun loadText(): CharSequence {
            val index = AppRuntime.device.levelIndex()
            // levelIndex must fall within levels, or the list lookup throws.
            val entry = AppRuntime.levelTable.levels[index]
            val level = entry.get()
            val cache = AdPool.get().cache()
            // The cache has three outcomes: null, empty, or its item count followed by ']'. For
            // example, 3 items show a decoded prefix plus "3]". The level then follows in
            // parentheses.
            return StringOps.builderOf(
                if (cache == null) StringCodec.decode(byteArrayOf(), 144)
                else if (cache.items.isEmpty()) TextCodec.decode(byteArrayOf(), 127)
                else StringCodec.decode(byteArrayOf(), 6) + cache.items.size + "]"
            ).append(StringCodec.decode(byteArrayOf(), 26)).append(level).append(')').toString()
        }
    }

    class ListCountItem : Row(StringCodec.decode(byteArrayOf(), 229)) {
        override suspend fun loadText(): CharSequence {
            val records = RemoteConfigStore.current()?.records()
            // A missing config, null records or an empty list all give the same decoded fallback.
            // Otherwise the record count is shown.
            if (records.isNullOrEmpty()) return StringCodec.decode(byteArrayOf(), 97)
            return TextCodec.decode(byteArrayOf(), 235) + records.size + "]"
        }
    }

    class LogLauncherItem : Row(StringCodec.decode(byteArrayOf(), 116)) {
        override fun onClick(context: Context?, position: Int) {
            // Nothing happens unless the context resolves to a FragmentActivity. The
            // ConfigFragment dialog is shown for a result, and the result is ignored by the empty
            // onNext.
            context?.findFragmentActivity()?.let {
                val args = Bundle()
                val fragment = ConfigFragment().apply { arguments = args }
                val fm = it.supportFragmentManager
                fragment.showForResult(fm, StringCodec.decode(byteArrayOf(), 46)).subscribeBy(onNext = {})
            }
        }

        /**
         * The emitted install time is not used; the map only formats the given time. blockingGet
         * makes the caller wait until installTime emits. An input of -1 formats as one millisecond
         * before the epoch in the local zone.
         */
        fun formatTime(time: Long, pattern: String): String =
            AppRuntime.installTime().map { SimpleDateFormat(pattern).format(Date(time)) }.blockingGet()

        /**
         * Every part is computed null-safely before result is checked, so a missing config still
         * runs all the preference reads below.
         */
        override suspend fun loadText(): CharSequence {
            val result = RemoteConfigStore.current()
            val logConfig = result?.logConfig()
            val serverLogCountExt = logConfig?.serverEntries()?.joinToString { it.toString() }
            val serverLogKey = result?.logConfig()?.let { log ->
                val keys = log.keyEntries()?.joinToString { it.toString() }
                val store = Prefs.store()
                // Decodes the inline key bytes in place
                val bytes = byteArrayOf()
                var index = 12
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (136 xor bytes[0].toInt()).toByte()
                val stored = store.getInt(String(bytes, Charsets.UTF_8)).blockingGet()
                // keyCount is shown in parentheses after the stored count, so the two can be
                // compared side by side.
                val count = log.keyCount()
                val builder = StringBuilder()
                builder.append(StringCodec.decode(byteArrayOf(), 79))
                builder.append(log.keyVersion())
                StringOps.appendLabeled(byteArrayOf(), 232, builder, keys)
                val builder3 = builder.append(TextCodec.decode(byteArrayOf(), 188)).append(stored).append('(')
                    .append(count)
                StringOps.closeDecoded(byteArrayOf(), 189, builder3)
            }
            // Each of the four crypt entries contributes its type, or "null" when that entry is
            // absent.
            val cryptLogKey = result?.cryptConfig()?.run {
                StringBuilder()
                    .append(StringCodec.decode(byteArrayOf(), 96)).append(primary()?.type)
                    .append(StringCodec.decode(byteArrayOf(), 57)).append(secondary()?.type)
                    .append(TextCodec.decode(byteArrayOf(), 130)).append(fallback()?.type)
                    .append(StringCodec.decode(byteArrayOf(), 80)).append(backup()?.type)
                    .toString()
            }
            val userIdKey = result?.uidConfig()?.let {
                TextCodec.decode(byteArrayOf(), 239) + it.uid()
            }
            // A missing list config or entry list counts as 0.
            val listSize = result?.listConfig()?.entries()?.size ?: 0
            val logListCount = TextCodec.decode(byteArrayOf(), 37) + listSize
            val lastTime = formatTime(logConfig?.lastTime() ?: -1L, StringCodec.decode(byteArrayOf(), 195))
            val lastScreenTime = formatTime(logConfig?.lastScreenTime() ?: -1L, StringCodec.decode(byteArrayOf(), 112))
            val lastEvTime = formatTime(logConfig?.lastEventTime() ?: -1L, TextCodec.decode(byteArrayOf(), 214))
            // Both limits fall back to 50 when no log config is present. Each is shown next to the
            // counter read from preferences.
            val limit = result?.logConfig()?.maxCount ?: 50
            val limitCount = Prefs.store().getInt(PrefKeys.limitCounterKey()).blockingGet()
            val limitLine = TextCodec.decode(byteArrayOf(), 26) + limitCount + "(" + limit + ")"
            val exitForeRls = result?.logConfig()?.exitCount() ?: 50
            val exitCount = Prefs.store().getInt(PrefKeys.exitCounterKey()).blockingGet()
            val primaryTag = result?.logConfig()?.primaryTag()
            val secondaryTag = result?.logConfig()?.secondaryTag()
            val endpoint = result?.logConfig()?.endpoint()
            val scene = result?.logConfig()?.scene()
            val sceneEntries = result?.logConfig()?.sceneEntries()?.joinToString { it.toString() }
            // debug collects the tags, scene entries, exit counter with its limit, and endpoint
            // into one string. It is used only in the valid-config branch.
            val builder = StringBuilder()
            StringOps.appendLabeled(byteArrayOf(), 8, builder, primaryTag)
            StringOps.appendSeparated(byteArrayOf(), 105, builder, sceneEntries)
            builder.append(StringCodec.decode(byteArrayOf(), 14))
            builder.append(exitCount)
            builder.append('(')
            builder.append(exitForeRls)
            StringOps.appendSeparated(byteArrayOf(), 180, builder, secondaryTag)
            StringOps.appendSeparated(byteArrayOf(), 134, builder, scene)
            val debug = builder.append(TextCodec.decode(byteArrayOf(), 182)).append(endpoint).toString()

            // Three outcomes: no config, a config that fails isValid, or the full summary
            // assembled from the parts above.
            return if (result == null) {
                StringCodec.decode(byteArrayOf(), 171)
            } else if (!result.isValid()) {
                TextCodec.decode(byteArrayOf(), 216)
            } else {
                val summary = StringBuilder()
                StringOps.appendLabeled(byteArrayOf(), 30, summary, lastTime)
                StringOps.appendSeparated(byteArrayOf(), 251, summary, lastScreenTime)
                StringOps.appendLabeled(byteArrayOf(), 176, summary, lastEvTime)
                StringOps.appendLabeled(byteArrayOf(), 42, summary, serverLogCountExt)
                StringOps.appendSeparated(byteArrayOf(), 133, summary, serverLogKey)
                StringOps.appendLabeled(byteArrayOf(), 202, summary, logListCount)
                StringOps.appendSeparated(byteArrayOf(), 243, summary, cryptLogKey)
                StringOps.appendSeparated(byteArrayOf(), 200, summary, userIdKey)
                StringOps.appendSeparated(byteArrayOf(), 46, summary, limitLine)
                StringOps.appendSeparated(byteArrayOf(), 57, summary, debug)
                StringOps.finishDecoded(byteArrayOf(), 182, summary)
            }
        }
    }

    class ListStateItem : Row(TextCodec.decode(byteArrayOf(), 25)) {
        /**
         * Prefix joined with each entry id to form the per-entry Long preference key read below.
         */
        val keyPrefix: String = TextCodec.decode(byteArrayOf(), 87)

        override suspend fun loadText(): CharSequence {
            val result = RemoteConfigStore.current()
            var joined: String? = null
            val listConfig = result?.listConfig()
            // A missing list config and a disabled one return different decoded texts before any
            // entries are read.
            if (listConfig == null) {
                return StringCodec.decode(byteArrayOf(), 180)
            }
            if (!listConfig.isEnabled()) {
                return StringCodec.decode(byteArrayOf(), 205)
            }
            val entries = listConfig.entries()
            // When entries is null, joined stays null and the row reads "[null]".
            if (entries != null) {
                joined = entries.map { entry ->
                    val id = entry.id()
                    val type = entry.type()
                    // Two decoded type values are mapped to display names. Any other type is shown
                    // as it is.
                    val typeName = when (type) {
                        TextCodec.decode(byteArrayOf(), 113) -> TextCodec.decode(byteArrayOf(), 161)
                        TextCodec.decode(byteArrayOf(), 17) -> TextCodec.decode(byteArrayOf(), 78)
                        else -> entry.type()
                    }
                    val lastSeen = Prefs.store().getLong(Prefs.keyOf(keyPrefix, entry.id()), 0L).blockingGet()
                    // Each entry renders as id:type:status. The status is one decoded label when
                    // the stored time exceeds 1000 and the other when it is missing (0) or
                    // smaller. Entries are joined with ", ".
                    id + ":" + typeName + ":" + if (lastSeen > 1000L) {
                        StringCodec.decode(byteArrayOf(), 198)
                    } else {
                        TextCodec.decode(byteArrayOf(), 163)
                    }
                }.joinToString { it }
            }
            return "[" + joined + "]"
        }
    }

    class ProcessItem : Row(TextCodec.decode(byteArrayOf(), 91)) {
        override suspend fun loadText(): CharSequence {
            val builder = StringBuilder()
            // Shows whether this is the main process, then the foreground state as 1 or 0.
            val builder1 = builder.append(
                if (AppRuntime.isMainProcess()) TextCodec.decode(byteArrayOf(), 32)
                else StringCodec.decode(byteArrayOf(), 99)
            )
                .append('[').append(if (AppRuntime.isForeground()) 1 else 0)
                .append(StringCodec.decode(byteArrayOf(), 184))
            // Falls back to -1 when there is no config or no log config.
            val processName = RemoteConfigStore.current()?.logConfig()?.processName() ?: -1
            return builder1.append(processName).append(']').toString()
        }

        override fun onClick(context: Context?, position: Int) {
            // Same pattern as LogLauncherItem, but opens ConsoleStateFragment under its own
            // decoded tag. The result is ignored.
            context?.findFragmentActivity()?.let {
                val args = Bundle()
                val fragment = ConsoleStateFragment().apply { arguments = args }
                val fm = it.supportFragmentManager
                fragment.showForResult(fm, TextCodec.decode(byteArrayOf(), 115)).subscribeBy(onNext = {})
            }
        }
    }
}
