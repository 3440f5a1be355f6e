package app.notify.cover

import androidx.lifecycle.MutableLiveData
import app.base.di.baseAppComponent
import app.core.text.StringDecoder
import app.gallery.model2.PreviewItem
import app.lottie.helper.GsonHolder
import app.lottie.helper.MmkvHolder
import app.notification.store.AdapterRegistry
import app.ui.mvvm.BaseViewModel
import com.google.gson.reflect.TypeToken

/** The notification settings page's state: whether the cleaner is on, and the apps it lists while on. */
class NotifySettingViewModel : BaseViewModel() {

    val enabledState = MutableLiveData(MmkvHolder.mmkv.value.decodeBool(KEY_ENABLED, true))

    val enabled: Boolean get() = enabledState.value == true

    fun setEnabled(value: Boolean) {
        MmkvHolder.mmkv.value.encode(KEY_ENABLED, value)
        enabledState.value = value
    }

    /** The listed apps (notifications) and their icons by label (listenersLazy). */
    val notificationsLazy get() = AdapterRegistry

    /** Lists the installed apps; those the user switched off (kept in MMKV by the list's click listener) stay off. */
    fun onInitData() {
        val json = MmkvHolder.mmkv.value.decodeString(StringDecoder.decode(byteArrayOf(), 246))
        AdapterRegistry.stringCache = json?.let { GsonHolder.gson.fromJson<HashMap<String, String>>(it, object : TypeToken<HashMap<String, String>>() {}.type) } ?: hashMapOf()
        val app = baseAppComponent.app()
        val pm = app.packageManager
        val rows = pm.getInstalledApplications(0)
            .filter { it.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != app.packageName }
            .map { info ->
                val label = pm.getApplicationLabel(info).toString()
                val icon = pm.getApplicationIcon(info)
                AdapterRegistry.listenersLazy[label] = icon
                PreviewItem(label, info.packageName, icon, label !in AdapterRegistry.stringCache)
            }
            .sortedBy { it.label }
        rows.filter { it.selected }.forEach { AdapterRegistry.selectedStrings[it.label] = it.label }
        AdapterRegistry.notifications.clear()
        AdapterRegistry.notifications.addAll(rows)
    }

    private companion object {
        const val KEY_ENABLED = "notify_setting_enabled"
    }
}
