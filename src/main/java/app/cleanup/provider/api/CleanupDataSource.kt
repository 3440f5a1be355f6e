/*
 * Declares suspendable item loading and selection checks, plus a synchronous type-to-icon lookup.
 */
package app.cleanup.provider.api

import app.cleanup.provider.model.CleanupItem

/**
 * 清理数据源的接口。
 */
interface CleanupDataSource {

    suspend fun loadItems(): List<CleanupItem>

    fun getIconRes(type: Int): Int

    suspend fun hasSelection(items: List<CleanupItem>): Boolean
}
