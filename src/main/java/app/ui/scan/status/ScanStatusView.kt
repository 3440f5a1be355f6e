/*
 * Builds a scan-status header card from a data-bound layout and switches it between a scanning
 * state, a plain action-link state and a progress state. The layout is inflated on the first read
 * of rootView, contentView or createView. That same step assigns binding and connects the icon,
 * title and action text clicks to presenter, so one of those must be read before any state method
 * runs. The progress state attaches a tooltip animation to the action text through the lazily
 * created GuideAnimation and keeps the returned view in tooltipView. setActionEnabled and
 * dismissTooltip detach that tooltip again.
 */
package app.ui.scan.status

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.base.core.di.component.holder.AppComponentHolder
import app.cache.callback.TaskHandler
import app.cleanup.R
import app.cleanup.header.ScanStatusBinding
import app.context.AppContext
import app.overlay.GuideAnimation
import app.security.strings.codec.bytes.ByteStringDecoder
import common.ui.view.text.textColor
import lib.core.text.decoding.TextDecoder

class ScanStatusView(context: Context, manager: TaskHandler) : ScanStatusCard(context, manager) {

    /**
     * Assigned only inside the rootView initializer, so a state method called before rootView is
     * first read throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScanStatusBinding
    private val viewModel by lazy { GuideAnimation() }
    /**
     * The view returned by the last attachAnimation, kept so the next show or dismiss can detach
     * it first; null when no tooltip has been attached or after dismissTooltip.
     */
    private var tooltipView: View? = null

    override val primaryText: TextView get() = binding.primaryText

    /**
     * Null: this card has no size label.
     */
    override val sizeText: TextView? get() = null

    /**
     * Returns rootView, so reading contentView also triggers inflation.
     */
    override val contentView: View get() = rootView
    override val iconView: View get() = binding.icon
    override val titleText: TextView get() = binding.titleText
    override val subtitleText: TextView get() = binding.actionText
    /**
     * Returns the same view as primaryText.
     */
    override val detailText: TextView get() = binding.primaryText

    /**
     * The inflation, binding assignment and listener wiring run once, on the first read.
     */
    override val rootView: View by lazy {
        DataBindingUtil.inflate<ScanStatusBinding>(
            LayoutInflater.from(context), R.layout.vest_clean_header, null, false
        ).also { b ->
            binding = b
            setupRoot(b.root)
            b.root.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The icon always pauses and the title always begins, whatever the level; only the
            // action text branches on level.
            b.icon.setOnClickListener { presenter.pause() }
            b.titleText.setOnClickListener { presenter.begin() }
            b.actionText.setOnClickListener {
                // level 2 stops, levels 1 and 3 pause, any other level starts
                when (level) {
                    2 -> presenter.stop()
                    1, 3 -> presenter.pause()
                    else -> presenter.begin()
                }
            }
        }.root
    }

    override fun createView(context: Context): View = rootView

    /**
     * Shows the progress bar, primary text and blue dot, hides the loading icon and sets the
     * action text to the primary color; any tooltip is left as it is.
     */
    override fun showScanningState() {
        binding.icon.setImageDrawable(ScanStatusCard.scanningIcon)
        binding.titleText.setText(TextDecoder.decode(byteArrayOf(), 88))
        binding.actionText.setText(ByteStringDecoder.decode(byteArrayOf(), 76))
        binding.progressBar.visibility = View.VISIBLE
        binding.primaryText.visibility = View.VISIBLE
        binding.loadingIcon.visibility = View.GONE
        binding.button.background = AppContext.getAppResources().getDrawable(R.drawable.shape_scan_button, null)
        binding.dot.visibility = View.VISIBLE
        binding.actionText.setTextColor(ResourcesCompat.getColor(AppContext.getAppResources(), R.color.primaryTextColor, null))
        binding.dot.background = AppContext.getAppResources().getDrawable(R.drawable.shape_scan_dot_blue, null)
    }

    /**
     * The enabled flag only chooses which pair of texts is shown; every other setting is the same
     * in both cases.
     */
    override fun setActionEnabled(enabled: Boolean) {
        binding.icon.setImageDrawable(ScanStatusCard.getDefaultIcon())
        binding.progressBar.visibility = View.GONE
        binding.dot.visibility = View.GONE
        // Assigning flags replaces the whole flag set and drops anti-aliasing, so the next line
        // turns anti-aliasing back on.
        binding.actionText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.actionText.paint.isAntiAlias = true
        // A null background removes the button shape set by the scanning and progress states,
        // leaving the action text as an underlined link.
        binding.button.background = null
        binding.actionText.textColor = ResourcesCompat.getColor(AppContext.getAppResources(), R.color.primaryTextColor, null)
        if (enabled) {
            binding.titleText.setText(ByteStringDecoder.decode(byteArrayOf(), 84))
            binding.actionText.setText(ByteStringDecoder.decode(byteArrayOf(), 181))
        } else {
            binding.titleText.setText(ByteStringDecoder.decode(byteArrayOf(), 184))
            binding.actionText.setText(ByteStringDecoder.decode(byteArrayOf(), 129))
        }
        dismissTooltip()
    }

    /**
     * When visible is true, the action text and primary text use the warn color and the dot is
     * red. When false, both texts use the primary color and the dot is blue. Both paths then show
     * the tooltip.
     */
    override fun setProgressVisible(visible: Boolean) {
        binding.icon.setImageDrawable(ScanStatusCard.getDefaultIcon())
        binding.titleText.setText(TextDecoder.decode(byteArrayOf(), 118))
        binding.actionText.setText(ByteStringDecoder.decode(byteArrayOf(), 187))
        binding.progressBar.visibility = View.VISIBLE
        binding.primaryText.visibility = View.VISIBLE
        binding.loadingIcon.visibility = View.GONE
        binding.button.background = AppContext.getAppResources().getDrawable(R.drawable.shape_scan_button, null)
        binding.dot.visibility = View.VISIBLE
        if (visible) {
            binding.actionText.textColor = ResourcesCompat.getColor(AppContext.getAppResources(), R.color.scan_warn, null)
            binding.dot.background = AppContext.getAppResources().getDrawable(R.drawable.shape_scan_dot_red, null)
            binding.primaryText.textColor = ResourcesCompat.getColor(AppContext.getAppResources(), R.color.scan_warn, null)
        } else {
            binding.actionText.textColor = ResourcesCompat.getColor(AppContext.getAppResources(), R.color.primaryTextColor, null)
            binding.primaryText.textColor = ResourcesCompat.getColor(AppContext.getAppResources(), R.color.primaryTextColor, null)
            binding.dot.background = AppContext.getAppResources().getDrawable(R.drawable.shape_scan_dot_blue, null)
        }
        showTooltipWhenLaidOut()
    }

    /**
     * Detaches the current tooltip, then resets the field to null so it no longer refers to the
     * detached view.
     */
    fun dismissTooltip() {
        viewModel.detach(tooltipView)
        tooltipView = null
    }

    /**
     * Attaches at once if the action text is laid out with no pending layout request. Otherwise it
     * waits for the next layout pass so the anchor has its measured position. Each path detaches
     * the previous tooltip before attaching a new one.
     */
    private fun showTooltipWhenLaidOut() {
        val actionText : TextView = binding.actionText
        if (actionText.isLaidOut && !actionText.isLayoutRequested) {
            viewModel.detach(tooltipView)
            // The x offset is -40 dp in pixels; at density 2.0 it is -80 + 0.5 = -79.5, which
            // toInt truncates to -79.
            tooltipView = viewModel.attachAnimation(
                binding.tooltipAnchor,
                binding.actionText,
                (-40f * AppComponentHolder.baseAppComponent.getContext().resources.displayMetrics.density + 0.5f).toInt(),
                0,
                60f
            )
        } else {
            actionText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, so it fires once and later layout changes
                    // don't attach the tooltip again.
                    v.removeOnLayoutChangeListener(this)
                    viewModel.detach(tooltipView)
                    tooltipView = viewModel.attachAnimation(
                        binding.tooltipAnchor,
                        binding.actionText,
                        (-40f * AppComponentHolder.baseAppComponent.getContext().resources.displayMetrics.density + 0.5f).toInt(),
                        0,
                        60f
                    )
                }
            })
        }
    }
}
