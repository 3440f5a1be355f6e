package app.data.prefs.store.settings

/** The lock screen's settings: [lastTime] is when the user closed its news, kept by the app's settings store. */
class SettingsStore private constructor() {

    var lastTime: Long
        get() = app.ui.settings.store.SettingsStore.getInstance().newsCloseTime
        set(value) {
            app.ui.settings.store.SettingsStore.getInstance().newsCloseTime = value
        }

    companion object {
        private val instance = SettingsStore()

        @JvmStatic
        fun get(): SettingsStore = instance
    }
}
