package app.config.settings

/** Holds the app's start-up settings and the name they gave. */
class ConfigHolder private constructor() {
    var config: AppConfig? = null
    var name: String = ""

    companion object {
        private val instance = ConfigHolder()

        @JvmStatic
        fun getInstance(): ConfigHolder = instance
    }
}
