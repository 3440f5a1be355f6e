/*
 * Stores an ItemList as Gson JSON in shared preferences under a key decoded at runtime, reads it
 * back, and builds ScanTask entries whose icon is picked by task type. Both save and load get the
 * application from AppComponentHolder to open the preferences. The class keeps no state of its
 * own, so its methods can be called in any order.
 */
package app.cache.model2

import app.base.framework.di.scope.holder.AppComponentHolder
import app.main.cache.CleanupResourceIds
import app.prefs.SharedPrefsHelper
import app.model6.ScanTask
import app.strings.bytes.codec.ByteStringDecoder
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import lib.text.codec.decode.TextDecoder

class SettingsStore {

    fun save(itemList: ItemList) {
        // Serialization errors are caught and printed, and an empty string is written instead, so
        // the save still goes ahead.
        val json = try {
            Gson().toJson(itemList)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val value = json ?: ""
        val appComponent = AppComponentHolder.baseAppComponent
        val application = appComponent.application
        val key = TextDecoder.decode(byteArrayOf(), 219)
        val prefs = SharedPrefsHelper.getPrefs(application)
        val editor = prefs.edit().putString(key, value)
        // The edit is committed through the compat helper; without this call the putString would
        // never be persisted.
        SharedPrefsHelper.EditorCommitCompat.save(editor)
    }

    /**
     * Copies the flags and index unchanged into the ScanTask and chooses only the icon from type;
     * for example, type 5 matches no branch and gets ic_func_phone_speed.
     */
    fun createEntry(type: Int, bool1: Boolean, bool2: Boolean, index: Int): ScanTask {
        // Several types share an icon: 3 and 21 map to ic_func_wechat, 7 and 25 to ic_func_qq, and
        // 1, 27 and every unlisted type to ic_func_phone_speed.
        val iconResId = when (type) {
            1 -> CleanupResourceIds.ic_func_phone_speed
            2 -> CleanupResourceIds.ic_func_cool_down
            3 -> CleanupResourceIds.ic_func_wechat
            4 -> CleanupResourceIds.ic_func_network_speed
            6 -> CleanupResourceIds.ic_func_camera_check
            7 -> CleanupResourceIds.ic_func_qq
            8 -> CleanupResourceIds.ic_func_esidual_clean
            10 -> CleanupResourceIds.ic_func_junk_clean
            12 -> CleanupResourceIds.ic_func_network_test
            16 -> CleanupResourceIds.ic_func_caton_opt
            17 -> CleanupResourceIds.ic_func_tools
            18 -> CleanupResourceIds.ic_func_album
            19 -> CleanupResourceIds.ic_func_envelope_test
            20 -> CleanupResourceIds.ic_func_app_manager
            21 -> CleanupResourceIds.ic_func_wechat
            22 -> CleanupResourceIds.ic_func_power_save
            23 -> CleanupResourceIds.ic_func_moblie_antivirus
            24 -> CleanupResourceIds.ic_func_shortvideo
            25 -> CleanupResourceIds.ic_func_qq
            26 -> CleanupResourceIds.ic_func_signal_opt
            27 -> CleanupResourceIds.ic_func_phone_speed
            30 -> CleanupResourceIds.ic_func_dust_clean
            31 -> CleanupResourceIds.ic_func_notice_clean
            32 -> CleanupResourceIds.ic_func_larger
            34 -> CleanupResourceIds.ic_func_vol_adjust
            else -> CleanupResourceIds.ic_func_phone_speed
        }
        // The second constructor parameter keeps its default value.
        return ScanTask(type = type, isChecked = bool1, isEnabled = bool2, iconResId = iconResId, index = index)
    }

    /**
     * Returns null when the stored string is missing or empty, or when Gson cannot parse it;
     * otherwise it returns the decoded ItemList.
     */
    fun load(): ItemList? {
        val appComponent = AppComponentHolder.baseAppComponent
        val application = appComponent.application
        val key = ByteStringDecoder.decode(byteArrayOf(), 82)
        val prefs = SharedPrefsHelper.getPrefs(application)
        val jsonStr = prefs.getString(key, "")
        if (!jsonStr.isNullOrEmpty()) {
            // An anonymous TypeToken subclass captures ItemList's full type for Gson to use when
            // parsing.
            val type = object : TypeToken<ItemList>() {}.type
            var result: Any? = null
            try {
                result = Gson().fromJson<ItemList>(jsonStr, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If parsing threw, result is still null here, so the cast returns null rather than
            // failing.
            return result as ItemList?
        }
        return null
    }
}
