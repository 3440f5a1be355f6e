/*
 * Turns scan callbacks into a numeric level, and each assignment to level redraws the size texts
 * from the current item and calls an abstract hook that subclasses implement. onStart and
 * showPermissionState reset the card to level 1, and onItemChanged sets level 2. onItemAdded picks
 * level 3 to 6 from the item's sectionId, the same value the size texts format.
 */
package app.ui.scan.status

import android.content.Context
import app.util.SizeFormatter
import app.ui.cleanup.CleanupResourceIds
import app.cache.callback.TaskHandler
import app.callback.MenuSection
import app.context.AppContext
import kotlin.properties.Delegates

abstract class ScanStatusCard(
    context: Context,
    val presenter: TaskHandler
) : BaseScanCard(context) {

    /**
     * Holds the last item a callback reported; it is null, and shown as size 0, after onStart.
     */
    private var currentItem: MenuSection? = null

    /** 扫描状态：1 开始，2 扫描中，3 无内容，4~6 按已扫描大小分级 */
    var level by Delegates.observable(-1) { _, oldValue, newValue ->
        primaryText?.text = SizeFormatter.formatSize(currentItem?.sectionId ?: 0L)
        // The texts are rewritten for every assigned value, so a value outside 1 to 6 only updates
        // them.
        sizeText?.text = SizeFormatter.formatSizeCompact(currentItem?.sectionId ?: 0L)
        when (newValue) {
            1 -> setActionEnabled(true)
            2 -> showScanningState()
            3 -> setActionEnabled(false)
            4 -> setProgressVisible(false)
            5, 6 -> setProgressVisible(true)
        }
    }

    override fun onStart() {
        currentItem = null
        level = 1
    }

    override fun onItemChanged(item: MenuSection?, finished: Boolean) {
        currentItem = item
        level = 2
    }

    override fun onItemAdded(item: MenuSection?) {
        currentItem = item
        val size = item?.sectionId ?: 0L
        // Example: 52428800 (50 MiB) is above 20 MiB and below 100 MiB, so level 5; exactly
        // 20971520 matches the level 4 branch first.
        level = when {
            size <= 0L -> 3
            size in 1L..(20L * 1024 * 1024) -> 4
            size in (20L * 1024 * 1024)..<(100L * 1024 * 1024) -> 5
            else -> 6
        }
    }

    override fun onFinish() {}

    override fun showPermissionState() {
        onStart()
    }

    override fun refresh() {
        // Assigning the same value still fires the observable, so the texts and the hook for the
        // current level run again.
        level = level
    }

    abstract fun setActionEnabled(enabled: Boolean)

    abstract fun setProgressVisible(visible: Boolean)

    abstract fun showScanningState()

    companion object {
        // These drawables load once, on first use of the companion, from AppContext.appResources;
        // getDefaultIcon returns this one.
        private val icon = AppContext.appResources.getDrawable(
            CleanupResourceIds.cleanup_scan_default, null
        )
        val scanningIcon = AppContext.appResources.getDrawable(
            CleanupResourceIds.cleanup_scaning, null
        )
        private val defaultIcon = AppContext.appResources.getDrawable(
            CleanupResourceIds.cleanup_scan_default, null
        )
        private val endIcon = AppContext.appResources.getDrawable(
            CleanupResourceIds.cleanup_scan_end, null
        )
        private val completeIcon = AppContext.appResources.getDrawable(
            CleanupResourceIds.cleanup_complete_clean, null
        )

        fun getDefaultIcon() = icon
    }
}
