package com.base.sdk.core.config

import com.common.module.core.audit.AuditConfig

/** Whether the app runs in its audit form (as the scene registry's FeatureFlags.isEnabled). */
object FeatureSwitch {
    fun isEnabled(): Boolean = AuditConfig.isAuditing()
}
