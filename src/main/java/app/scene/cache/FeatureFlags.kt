package app.scene.cache

import android.content.Context
import app.antivirus.scene.AntivirusScenes2
import app.antivirus.scene.AppManagerScene
import app.antivirus.scene.CameraCheckScene
import app.antivirus.scene.CatonSpeedScenes
import app.antivirus.scene.ColoredTitleSheet
import app.antivirus.scene.CoolingScene
import app.antivirus.scene.GarbageCleaningCard
import app.antivirus.scene.HighlightTipPage
import app.antivirus.scene.NetworkSpeedScenesProvider
import app.antivirus.scene.OneKeySpeedScene
import app.antivirus.scene.PhoneSpeedScenes
import app.antivirus.scene.QQCleanScene
import app.antivirus.scene.SpeedTestScene
import app.antivirus.scene.WechatCleanScene
import app.antivirus.scene.WechatSpeedScene
import app.antivirus.scene.PowerSaveScenes
import app.antivirus.scene.PreventFunctionCard
import app.antivirus.scene.QQCacheCleanScene
import app.antivirus.scene.RedPacketFunction
import app.antivirus.scene.SceneInitTask
import app.antivirus.scene.ShortVideoCleanScenes
import app.antivirus.scene.SingleSpeedSceneTaskData
import app.antivirus.scene.WechatCacheCleanGuide
import app.antivirus.scene.WechatCacheCleanScenes
import com.common.module.core.audit.AuditConfig

/**
 * The scenes by type, made on first use, and the switch that turns their audit texts on (while the app is under
 * audit, scenes show fixed texts instead of sizes and use their plain pages).
 */
class FeatureFlags {

    @Suppress("UNCHECKED_CAST")
    private val scenes = MapFactory.invoke() as MutableMap<Int, CleanScene>

    fun getScene(type: Int): CleanScene? {
        scenes[type]?.let { return it }
        val scene = SCENES[type]?.invoke() ?: return null
        scenes[type] = scene
        return scene
    }

    fun scene(type: Int): CleanScene? = getScene(type)

    fun isEnabled(): Boolean = AuditConfig.isAuditing()

    /** The audit switch under the names some scenes ask it by. */
    fun isActive(): Boolean = isEnabled()

    fun isPromo(): Boolean = isEnabled()

    fun isCleaned(): Boolean = isEnabled()

    /** The landing page's feeds: the primary one under the audit switch, the secondary one outside it. */
    fun isPrimaryEnabled(): Boolean = isEnabled()

    fun isSecondaryEnabled(): Boolean = !isEnabled()

    /** The landing report's dashboard (its next-scene link) follows the same switch. */
    fun isDashboardEnabled(): Boolean = isEnabled()

    val isRemotePlan: Boolean get() = isEnabled()

    /** Opens the scene of the given type; true when it was opened. */
    fun open(context: Context, type: Int): Boolean = getScene(type)?.launch(context) ?: false

    fun markFunctionUsed(context: Context, type: Int) {
        prefs(context).edit().putLong(type.toString(), System.currentTimeMillis()).apply()
    }

    /** When the function of the given type was last used, 0 if never. */
    fun lastUsed(context: Context, type: Int): Long = prefs(context).getLong(type.toString(), 0L)

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object FeatureSwitch {
        private const val PREFS = "feature_flags"

        /** Each scene type with the scene that serves it. */
        private val SCENES: Map<Int, () -> CleanScene> = mapOf(
            1 to ::PhoneSpeedScenes,
            2 to ::CoolingScene,
            3 to ::WechatSpeedScene,
            4 to ::NetworkSpeedScenesProvider,
            6 to ::CameraCheckScene,
            7 to ::SpeedTestScene,
            10 to ::GarbageCleaningCard,
            11 to ::HighlightTipPage,
            12 to ::ColoredTitleSheet,
            14 to ::PreventFunctionCard,
            16 to ::CatonSpeedScenes,
            17 to ::SceneInitTask,
            18 to ::WechatCacheCleanGuide,
            19 to ::RedPacketFunction,
            20 to ::AppManagerScene,
            21 to ::WechatCleanScene,
            22 to ::PowerSaveScenes,
            23 to ::AntivirusScenes2,
            24 to ::ShortVideoCleanScenes,
            25 to ::QQCleanScene,
            26 to ::SingleSpeedSceneTaskData,
            27 to ::OneKeySpeedScene,
            100 to { WechatCacheCleanScenes(null) },
            101 to { QQCacheCleanScene() },
        )

        private val holder by lazy { HolderFactory.invoke() as FeatureFlags }

        @JvmStatic
        fun getInstance(): FeatureFlags = holder

        fun instance(): FeatureFlags = holder

        fun get(): FeatureFlags = holder

        fun current(): FeatureFlags = holder

        operator fun invoke(): FeatureFlags = holder
    }
}
