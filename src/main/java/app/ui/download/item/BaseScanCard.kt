/*
 * Moves a card's header through numbered states. onStart, onItemChanged and onItemAdded store the
 * latest section and set level, and each assignment to level picks the icon and texts and calls
 * one of the overridable hooks. The layout is inflated on first access to rootView, which also
 * fills binding, so a subclass's view properties must not be read before that. The action button
 * is rewired for each state: while running it toggles between stop and resume, and once a size is
 * shown it pauses.
 */
package app.ui.download.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cache.callback.TaskHandler
import app.callback.MenuSection
import app.util.SizeFormatter
import kotlin.properties.Delegates

/**
 * A scan card made from a data-bound header layout ([getHeaderStyle]): it follows the junk scan (1 start, 2 scanning,
 * 3 nothing found, 4 to 6 found, by size) and hands each state to its hooks ([bindState], [onVisibilityHidden],
 * [onAnimationStart]); its buttons reach the scan through [handler].
 */
abstract class BaseScanCard<B : ViewDataBinding>(context: Context, private val handler: TaskHandler) :
    app.ui.scan.status.BaseScanCard(context) {

    /**
     * Assigned only inside onCreateView, so reading it before rootView is first accessed throws.
     */
    lateinit var binding: B

    /**
     * The latest section from onItemChanged or onItemAdded. Its sectionId is read as the byte
     * count shown, and null counts as 0.
     */
    private var section: MenuSection? = null
    /**
     * Set by onStart so that state 2 can report how long the scan has been running.
     */
    private var scanStart = 0L

    /**
     * The observable runs this block on every assignment, even of the same value, and refresh
     * relies on that; -1 and any value outside 1 to 6 change nothing.
     */
    var level by Delegates.observable(-1) { _, _, newValue ->
        val size = section?.sectionId ?: 0L
        when (newValue) {
            1 -> bindState(false)
            2 -> {
                countView.text = SizeFormatter.formatSize(size)
                progressView.text = SizeFormatter.formatUnit(size)
                getLoadingIcon()?.let { setIcon(it) }
                onVisibilityHidden(System.currentTimeMillis() - scanStart)
            }
            3 -> {
                getConnectedIcon()?.let { setIcon(it) }
                bindState(true)
            }
            4 -> {
                getSpeedIcon()?.let { setIcon(it) }
                onAnimationStart(false, size)
            }
            5, 6 -> {
                getSpeedAlertIcon()?.let { setIcon(it) }
                onAnimationStart(true, size)
            }
        }
    }

    /** Stops a running scan; otherwise asks for what the scan needs and starts it again. */
    protected val toggleListener = View.OnClickListener {
        // The state is read at click time, so one listener stops a scan in state 2 and resumes it
        // in any other state.
        if (level == 2) handler.stop() else handler.resume()
    }

    abstract val countView: TextView
    abstract val containerView: View
    abstract val progressView: TextView
    abstract val actionView: View
    open val actionButton: TextView? = null
    open val placeholderBackground: Int? = null
    open val cardBackground: Int? = null
    open val backgroundColor: Int = 0

    abstract fun getHeaderStyle(): Int
    open fun getEmptyText(): String = ""
    open fun getHeaderBackground(): Int? = null
    abstract fun getSubtitleView(): TextView
    open fun getMessageView(): TextView? = null
    open fun getConnectedStateIcon(): Int? = null
    open fun getConnectedBadgeIcon(): Int? = null
    open fun getConnectedIcon(): Int? = null
    open fun getSpeedIcon(): Int? = null
    open fun getSpeedAlertIcon(): Int? = null
    open fun getLoadingIcon(): Int? = null

    override val rootView: View by lazy { onCreateView() }
    override val contentView: View get() = rootView
    override val titleText: TextView get() = countView
    override val subtitleText: TextView get() = getSubtitleView()
    override val detailText: TextView get() = progressView
    override val primaryText: TextView? get() = countView
    override val sizeText: TextView? get() = progressView

    open fun onCreateView(): View {
        // Inflated with no parent and not attached, and root is handed back to the caller to
        // place; the backgrounds and icon below are set only after binding exists.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getHeaderStyle(), null, false)
        val root = binding.root
        setupRoot(root)
        placeholderBackground?.let { root.setBackgroundResource(it) }
        cardBackground?.let { containerView.setBackgroundResource(it) }
        getConnectedStateIcon()?.let { setIcon(it) }
        return root
    }

    /** The idle states: waiting to scan, or finished with nothing found. */
    open fun bindState(isFinished: Boolean) {
        countView.text = getEmptyText()
        progressView.text = ""
        getHeaderBackground()?.let { containerView.setBackgroundResource(it) }
    }

    /** While the scan runs: it has run for [duration] milliseconds. */
    open fun onVisibilityHidden(duration: Long) {
        actionButton?.setOnClickListener(toggleListener)
    }

    /** The scan found [size] bytes; [isFinished] when that is more than a small amount. */
    open fun onAnimationStart(isFinished: Boolean, size: Long) {
        countView.text = SizeFormatter.formatSize(size)
        progressView.text = SizeFormatter.formatUnit(size)
        actionButton?.setOnClickListener { handler.pause() }
    }

    /**
     * Does nothing when iconView is not an ImageView, so icon ids from the getters are then
     * ignored.
     */
    private fun setIcon(resId: Int) {
        (iconView as? ImageView)?.setImageResource(resId)
    }

    override fun onStart() {
        section = null
        scanStart = System.currentTimeMillis()
        level = 1
    }

    /**
     * The boolean is unused; every call moves to state 2 with the new section's size.
     */
    override fun onItemChanged(section: MenuSection?, bool: Boolean) {
        this.section = section
        level = 2
    }

    override fun onItemAdded(section: MenuSection?) {
        this.section = section
        val size = section?.sectionId ?: 0L
        // Thresholds are in bytes: 0 or a negative size gives 3, 20 MiB (20971520) is still 4, 50
        // MiB gives 5, and exactly 100 MiB (104857600) gives 6 because the third bound is
        // exclusive.
        level = when {
            size <= 0L -> 3
            size <= 20L * 1024 * 1024 -> 4
            size < 100L * 1024 * 1024 -> 5
            else -> 6
        }
    }

    override fun onFinish() {}

    override fun showPermissionState() {
        onStart()
    }

    override fun refresh() {
        // Assigning the same value runs the observer again and redraws the current state; at -1
        // nothing happens.
        level = level
    }
}
