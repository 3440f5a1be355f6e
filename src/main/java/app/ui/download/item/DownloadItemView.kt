/*
 * Shows a download row card whose look depends on a small integer state, and every assignment to
 * state redraws its texts, backgrounds and click listeners. onItemAdded picks the error state or a
 * paused state from the item's sectionId size, onItemChanged switches to loading, and onStart
 * resets to idle. Subclasses supply the layout and optional background resources through open
 * getters. rootView must be read before binding is used, because that getter inflates the layout
 * and assigns binding. The click listeners send actions back to the TaskHandler according to the
 * current state.
 */
package app.ui.download.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.context.AppContext
import app.cleanup.header.ColorRes
import app.ui.scan.status.BaseScanCard
import app.cache.callback.TaskHandler
import app.callback.MenuSection
import app.support.text.codec.strings.StringDecoder
import app.util.SizeFormatter
import common.binding.PageFragment
import common.binding.RowBindingInflater
import common.text.codec.ascii.TextDecoder
import kotlin.properties.Delegates
import shared.core.content.res.ColorUtils

/**
 * P is the binding type produced by RowBindingInflater, and handler receives every button action.
 */
internal abstract class DownloadItemView<P : PageFragment>(
    context: Context,
    private val handler: TaskHandler
) : BaseScanCard(context) {

    /**
     * Assigned on each read of rootView; reading it earlier throws because it is lateinit.
     */
    protected lateinit var binding: P
    /**
     * Every rendering method reads its sectionId as a byte count, and a null item renders as 0.
     */
    var downloadInfo: MenuSection? = null

    /**
     * Starts at -1, which matches no branch, so nothing renders until the first assignment.
     * Delegates.observable runs this handler on every set, even with an unchanged value, so
     * repeated onItemChanged calls redraw the loading view each time.
     */
    private var state by Delegates.observable(-1) { _, _, newState ->
        primaryText?.text = SizeFormatter.formatSize(downloadInfo?.sectionId ?: 0L)
        sizeText?.text = SizeFormatter.formatRate(downloadInfo?.sectionId ?: 0L)
        when (newState) {
            STATE_IDLE -> resetViews(true)
            STATE_LOADING -> bindDownloadingState(downloadInfo?.sectionId ?: 0L)
            STATE_ERROR -> resetViews(false)
            STATE_PAUSED_SMALL -> bindActiveState(false, downloadInfo?.sectionId ?: 0L)
            STATE_PAUSED_LARGE, STATE_PAUSED_LARGE2 -> bindActiveState(true, downloadInfo?.sectionId ?: 0L)
        }
    }

    /**
     * Stops the task while loading and resumes it from any other state; attached to the title in
     * the loading, idle and error views.
     */
    protected val toggleListener = View.OnClickListener {
        if (state == STATE_LOADING) {
            handler.stop()
        } else {
            handler.resume()
        }
    }

    /**
     * Ignored while loading; attached to the title in the paused views.
     */
    private val startListener = View.OnClickListener {
        if (state != STATE_LOADING) handler.pause()
    }

    /**
     * Ignored while loading; attached to the detail text in the paused views and removed in the
     * loading view.
     */
    private val cancelListener = View.OnClickListener {
        if (state != STATE_LOADING) handler.begin()
    }

    override fun onItemAdded(item: MenuSection?) {
        downloadInfo = item
        val size = item?.sectionId ?: 0L
        // Example: 50 MiB (52,428,800) lies between 20,971,520 and 104,857,600, giving
        // STATE_PAUSED_LARGE. Exactly 20 MiB stays small, exactly 100 MiB becomes
        // STATE_PAUSED_LARGE2, and 0 or a negative size gives STATE_ERROR.
        state =
            if (size <= 0) STATE_ERROR
            else if (size in 1..(20L * 1024 * 1024)) STATE_PAUSED_SMALL
            else if (size > 20L * 1024 * 1024 && size < 100L * 1024 * 1024) STATE_PAUSED_LARGE
            else STATE_PAUSED_LARGE2
    }

    /**
     * changed is not consulted, so any update moves the card to the loading view.
     */
    override fun onItemChanged(item: MenuSection?, changed: Boolean) {
        downloadInfo = item
        state = STATE_LOADING
    }

    override fun onFinish() {}

    /**
     * downloadInfo is cleared first because rendering reads it, so idle shows with empty size
     * texts.
     */
    override fun onStart() {
        downloadInfo = null
        state = STATE_IDLE
    }

    /**
     * The getters below are subclass hooks; a null resource leaves the matching background as it
     * was.
     */
    protected open fun getStatusText(): String = StringDecoder.decode(byteArrayOf(), 114)
    protected open fun getTitleColorRes(): Int? = null
    protected open fun getProgressBackgroundRes(): Int? = null
    protected open fun getBadgeBackgroundRes(): Int? = null
    protected open fun getStopBackgroundRes(): Int? = null
    protected open fun getPrimaryBackgroundRes(): Int? = null
    protected open fun getIconBackgroundRes(): Int? = null
    protected open fun getOverlayView(): View? = null
    protected abstract val layoutResId: Int
    protected open fun getTertiaryBackgroundRes(): Int? = null
    protected open fun getAccentColor() = ColorRes.color_FE523E
    protected open fun getSecondaryBackgroundRes(): Int? = null
    protected open fun getDividerBackgroundRes(): Int? = null

    /**
     * Draws both paused variants: the title button calls pause and the detail text calls begin
     * through handler.
     */
    protected open fun bindActiveState(isSmallButton: Boolean, length: Long) {
        primaryText?.apply {
            text = SizeFormatter.formatSize(length)
            setTextColor(ColorUtils.getColor(AppContext.getAppResources(), getAccentColor(), null))
        }
        sizeText?.apply {
            text = SizeFormatter.formatRate(length)
        }
        subtitleText?.apply {
            text = getStatusText()
        }
        getTitleColorRes()?.let { setImageBackground(it) }
        getProgressBackgroundRes()?.let { setIconBackground(it) }

        detailText?.apply {
            setText(TextDecoder.decode(byteArrayOf(), 116))
            setOnClickListener(cancelListener)
        }
        titleText?.apply {
            setText(StringDecoder.decode(byteArrayOf(), 192))
            getPrimaryBackgroundRes()?.let { setBackgroundResource(it) }
            setOnClickListener(startListener)
        }
    }

    protected open fun bindDownloadingState(length: Long) {
        // Sizes are taken from the current item, not from the argument
        val size = downloadInfo?.sectionId ?: 0L
        primaryText?.apply {
            text = SizeFormatter.formatSize(size)
            setTextColor(ColorUtils.getColor(AppContext.getAppResources(), getAccentColor(), null))
        }
        sizeText?.apply {
            text = SizeFormatter.formatRate(size)
            setTextColor(ColorUtils.getColor(AppContext.getAppResources(), getAccentColor(), null))
        }
        subtitleText?.apply {
            text = getStatusText()
        }
        // Hides the icon only if it is visible, so an INVISIBLE icon keeps its visibility.
        iconView?.apply {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
        getIconBackgroundRes()?.let { setImageBackground(it) }
        getBadgeBackgroundRes()?.let { setIconBackground(it) }

        detailText?.apply {
            text = StringDecoder.decode(byteArrayOf(), 119)
            setTextColor(ColorUtils.getColor(AppContext.getAppResources(), ColorRes.color_FE523E, null))
            setOnClickListener(null)
        }
        titleText?.apply {
            text = StringDecoder.decode(byteArrayOf(), 211)
            getStopBackgroundRes()?.let { setBackgroundResource(it) }
            setOnClickListener(toggleListener)
        }
    }

    /**
     * Shared by idle (isError false, icon shown) and error (isError true, icon hidden). Both
     * attach toggleListener to the title, and it resumes because the state is not loading.
     */
    protected open fun resetViews(isError: Boolean) {
        primaryText?.apply { text = "" }
        sizeText?.apply { text = "" }
        subtitleText?.apply { text = "" }
        iconView?.apply {
            if (!isError) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        getSecondaryBackgroundRes()?.let { setImageBackground(it) }
        getTertiaryBackgroundRes()?.let { setIconBackground(it) }

        detailText?.apply { text = "" }
        titleText?.apply {
            text = if (isError) {
                StringDecoder.decode(byteArrayOf(), 226)
            } else {
                TextDecoder.decode(byteArrayOf(), 132)
            }
            getDividerBackgroundRes()?.let { setBackgroundResource(it) }
            setOnClickListener(toggleListener)
        }
    }

    protected companion object {
        const val STATE_IDLE = 1
        const val STATE_LOADING = 2
        const val STATE_ERROR = 3
        const val STATE_PAUSED_SMALL = 4
        const val STATE_PAUSED_LARGE = 5
        const val STATE_PAUSED_LARGE2 = 6
    }

    override val rootView: View
        get() {
            // Each read inflates a new layout and replaces binding, so reading rootView twice
            // builds two separate view trees.
            val binding: P = RowBindingInflater.inflate(LayoutInflater.from(context), layoutResId, null, false)
            this.binding = binding

            val view = binding.root
            bindRoot(view)

            getTertiaryBackgroundRes()?.let {
                setIconBackground(it)
            }

            // Full width with content height, applied to rootLayout, which is also the view
            // returned.
            val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rootLayout.layoutParams = layoutParams

            titleText
            primaryText
            sizeText

            return rootLayout
        }

    /**
     * Applies only when contentView is an ImageView; otherwise the call does nothing.
     */
    private fun setImageBackground(resId: Int) {
        contentView?.also {
            if (it is ImageView) {
                it.setBackgroundResource(resId)
            }
        }
    }

    /**
     * Does nothing when the subclass provides no overlay view.
     */
    private fun setIconBackground(resId: Int) {
        getOverlayView()?.setBackgroundResource(resId)
    }
}
