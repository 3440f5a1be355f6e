package app.chart.scale

import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

/**
 * The user's gold ([zoom], kept in MMKV) and the day's reward room ([zoomModel]): a reward is drawn from what is
 * left of the day's maximum, and a reward dialog is shown only while some is left.
 */
class ZoomController private constructor() {

    /** How much may be granted a day ([maxValue]) and how much was granted today ([currentValue]). */
    class ZoomModel {
        var maxValue = DAILY_MAX
        var currentValue = 0f
        var day = 0
    }

    val zoomModel = ZoomModel()

    private val store: MMKV get() = MMKV.defaultMMKV()

    var random: Random = Random.Default

    /** The gold the user holds. */
    var zoom: Float
        get() = store.decodeString(KEY_GOLD, null)?.toFloatOrNull() ?: 0f
        set(value) {
            store.encode(KEY_GOLD, value.toString())
        }

    /** [zoom] under the name the scratch page reads it by. */
    fun goldAmount(): Float = zoom

    /** Brings the day's model up to date: a new day starts with nothing granted. */
    fun ensureModel(): ZoomController {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val storedDay = store.decodeInt(KEY_DAY, -1)
        zoomModel.day = today
        zoomModel.currentValue = if (storedDay == today) store.decodeString(KEY_GRANTED, null)?.toFloatOrNull() ?: 0f else 0f
        return this
    }

    /** The next reward: between a twentieth and a tenth of what is left today (cents), none once it is used up. */
    fun calculateZoom(): Float {
        ensureModel()
        val left = zoomModel.maxValue - zoomModel.currentValue
        if (left <= 0f) return 0f
        val cents = (left * 100).toInt()
        val reward = random.nextInt(cents / 20, cents / 10 + 1).coerceAtLeast(1) / 100f
        return minOf(reward, left)
    }

    /** Adds [gold] to the user's gold and to what was granted today. */
    fun addZoom(gold: Float) {
        ensureModel()
        zoom += gold
        zoomModel.currentValue += gold
        store.encode(KEY_DAY, zoomModel.day)
        store.encode(KEY_GRANTED, zoomModel.currentValue.toString())
    }

    /** [value] as shown: two decimals. */
    fun formatZoom(value: Float): String = String.format(Locale.US, "%.2f", value)

    companion object {
        const val DAILY_MAX = 100f
        private const val KEY_GOLD = "zoom_gold"
        private const val KEY_DAY = "zoom_day"
        internal const val KEY_GRANTED = "zoom_granted"

        private val shared by lazy { ZoomController() }

        @JvmStatic
        fun getInstance(): ZoomController = shared

        @JvmStatic
        fun instance(): ZoomController = shared

        @JvmStatic
        fun get(): ZoomController = shared

        @JvmStatic
        fun defaultController(): ZoomController = shared.ensureModel()

        fun ensureModel(): ZoomController = shared.ensureModel()

        /** This companion, for callers that ask for it by name. */
        val companion: Companion get() = this
    }
}
