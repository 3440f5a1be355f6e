package app.binding2

import com.common.module.core.audit.AuditConfig

/** Whether the app runs in its review mode (the remote config's auditing switch), where gold and cash stay hidden. */
object EnvCheck {
    @JvmStatic
    fun isReady(): Boolean = AuditConfig.isAuditing()

    @JvmStatic
    fun isPassed(): Boolean = isReady()
}
