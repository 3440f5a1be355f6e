package app.ads.loader.config

/**
 * Holds the ad configuration in force; [current] is null until one has been loaded.
 */
class ConfigCenter private constructor() {

    @Volatile
    private var config: AdConfig? = null

    fun current(): AdConfig? = config

    fun update(config: AdConfig?) {
        this.config = config
    }

    class AdConfig(private val splash: SplashConfig?) {
        fun splash(): SplashConfig? = splash
    }

    /** The splash ad's settings: which kind of ad it shows. */
    class SplashConfig(private val adType: String?) {
        fun adType(): String? = adType
    }

    companion object {
        @JvmStatic
        val instance: ConfigCenter by lazy { ConfigCenter() }
    }
}
