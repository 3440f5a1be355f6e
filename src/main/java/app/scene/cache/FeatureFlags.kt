package app.scene.cache

import android.content.Context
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
        private val SCENES: Map<Int, () -> CleanScene> = mapOf()

        private val holder by lazy { HolderFactory.invoke() as FeatureFlags }

        @JvmStatic
        fun getInstance(): FeatureFlags = holder

        fun instance(): FeatureFlags = holder

        fun get(): FeatureFlags = holder

        fun current(): FeatureFlags = holder

        operator fun invoke(): FeatureFlags = holder
    }
}
