package app.sdk.ad.log

/** The ad SDK's log settings: whether its log also goes to the console. */
class SdkLogConfig private constructor() {
    @Volatile
    var consoleLogOpen: Boolean = false

    companion object {
        private val config by lazy { SdkLogConfig() }

        fun get(): SdkLogConfig = config
    }
}
