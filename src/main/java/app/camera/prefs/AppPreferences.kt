package app.camera.prefs

import com.tencent.mmkv.MMKV

/** The camera pages' stored settings, in the app's default MMKV store. */
class AppPreferences private constructor() {
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    companion object {
        val instance by lazy { AppPreferences() }
    }
}
