package app.ui.scan.status

import android.content.Context
import android.view.View
import android.widget.TextView
import app.cache.callback.TaskCallback
import app.ui.cleanup.card.BaseCard

abstract class BaseScanCard(context: Context) : BaseCard(context), TaskCallback {
    /** 卡片根视图 */
    abstract val rootView: View
    /** 内容容器视图 */
    abstract val contentView: View
    /** 图标视图 */
    abstract val iconView: View
    /** 标题文本 */
    abstract val titleText: TextView
    /** 副标题文本 */
    abstract val subtitleText: TextView
    /** 详情文本 */
    abstract val detailText: TextView
    /** 主数值文本 */
    abstract val primaryText: TextView?
    /** 副数值文本 */
    abstract val sizeText: TextView?

    override fun createView(context: Context) = rootView

    /** Shows that the scan waits for the storage permission. */
    abstract fun showPermissionState()

    /** Shows the card's state again. */
    abstract fun refresh()
}
