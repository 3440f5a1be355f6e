package com.common.module.core.audit

import com.common.module.core.config.AppConfigStore

/**
 * Whether the app is under audit, as its config says.
 */
object AuditConfig {

    fun isAuditing(): Boolean = AppConfigStore.get().value?.auditing == true
}
