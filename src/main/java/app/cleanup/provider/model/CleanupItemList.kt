package app.cleanup.provider.model

/**
 * 清理项列表的包装模型。
 */
data class CleanupItemList(
    @JvmField var items: List<CleanupItem>?,
)
