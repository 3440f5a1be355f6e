package lib.display.font.scale

import app.cache.util.AppContextHolder
import com.tencent.mmkv.MMKV

/**
 * The app's text scale: three levels (small, normal, large), each a font scale factor. The level is kept in the
 * key-value store; the listener, by default, keeps the level of the factor it is given and applies the factor to
 * the app's resources.
 */
class TextScaleManager private constructor() {

    fun interface ScaleListener {
        fun onScaleChanged(scale: Float)
    }

    var scaleListener: ScaleListener = ScaleListener { setScale(it) }

    fun getScaleFactor(level: Int): Float = FACTORS[level.coerceIn(0, FACTORS.size - 1)]

    fun getScaleLevel(): Int = MMKV.defaultMMKV().decodeInt(KEY_LEVEL, DEFAULT_LEVEL).coerceIn(0, FACTORS.size - 1)

    fun getScale(): Float = getScaleFactor(getScaleLevel())

    fun setScale(scale: Float) {
        val level = FACTORS.indices.minByOrNull { Math.abs(FACTORS[it] - scale) } ?: DEFAULT_LEVEL
        MMKV.defaultMMKV().encode(KEY_LEVEL, level)
        val resources = AppContextHolder.application.resources
        val configuration = resources.configuration
        configuration.fontScale = FACTORS[level]
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val KEY_LEVEL = "text_scale_level"
        private const val DEFAULT_LEVEL = 1
        private val FACTORS = floatArrayOf(0.9f, 1.0f, 1.15f)
        private val shared by lazy { TextScaleManager() }

        @JvmStatic
        fun getInstance(): TextScaleManager = shared
    }
}
