/*
 * Builds a cleanup scan card header on top of BaseScanCard by pointing its abstract view slots at
 * ScanCardBinding views and supplying background, style and color resources. onCreateView applies
 * the title, header background and button background once. bindState then sets up the bound state,
 * underlining the message and hiding the image. onAnimationStart and onVisibilityHidden show the
 * message, image and button again. When shouldShowButton is true, a GuideAnimation is attached to
 * the message view, and anchorView holds the view it returns, so the guide can be detached on the
 * next bind or re-anchor.
 */
package app.ui.download.item

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import app.context.AppContext
import app.overlay.GuideAnimation
import app.cleaner.scan.CleanupResourceIds
import app.cleanup.header.ColorRes
import app.cleaner.scan.HeaderStyleResourceIds
import app.cleaner.scan.databinding.ScanCardBinding
import app.cache.callback.TaskHandler
import app.framework.core.component.app.holder.AppComponentHolder
import app.security.strings.codec.impl.StringDecoder
import app.shared.lib.core.util.lazy.lazyProvider
import runtime.text.crypt.codec.TextDecoder

open class CleanupHeaderHolder(context: Context, handler: TaskHandler) : BaseScanCard<ScanCardBinding>(context, handler) {
    /**
     * Created on first access; the companion resolveViewModel also reads it from outside the card.
     */
    private val viewModel by lazyProvider { GuideAnimation() }
    /**
     * The view returned by attachAnimation; it is kept so the same guide can be detached later,
     * and it is null when no guide is attached.
     */
    var anchorView: View? = null

    override val countView: TextView
        get() = binding.countView

    override val containerView: View
        get() = binding.containerView

    override val placeholderBackground: Int?
        get() = CleanupResourceIds.cleanup_header_bg

    override fun getHeaderStyle(): Int = HeaderStyleResourceIds.clean_img_header_style_11

    override val iconView: View
        get() = binding.iconView

    override fun getEmptyText(): String = ""

    override fun getHeaderBackground(): Int? = CleanupResourceIds.cleanup_header_bg

    override val cardBackground: Int?
        get() = CleanupResourceIds.cleanup_header_bg

    override val progressView: TextView
        get() = binding.progressView

    override fun bindState(isFinished: Boolean) {
        super.bindState(isFinished)
        // Removes the guide from the previous animation before rebinding and clears the reference;
        // with the default shouldShowButton this never runs.
        if (shouldShowButton()) {
            viewModel.detach(anchorView)
            anchorView = null
        }

        // Assigning flags replaces every paint flag with only the underline flag, which drops
        // anti-aliasing, so the next line sets it again.
        binding.messageView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.messageView.paint.isAntiAlias = true
        binding.imageView.visibility = View.GONE
        binding.actionButton.text = TextDecoder.decode(byteArrayOf(), 200)
        actionButton?.setOnClickListener(toggleListener)
        // getMessageView returns binding.messageView here, so this block runs unless a subclass
        // returns null; either way the message text ends up empty.
        getMessageView()?.let {
            // A finished card replaces the button text set above and gives the message view
            // getButtonBackground, which is null by default and so clears it; an unfinished card
            // hides the message view.
            if (isFinished) {
                binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 106)
                binding.messageView.background = getButtonBackground()
            } else {
                binding.messageView.visibility = View.GONE
            }
            it.text = ""
        }
    }

    open fun getBackgroundResId(): Int? = CleanupResourceIds.cleanup_header_bg

    override val backgroundColor: Int
        get() = ColorRes.white

    open fun getButtonBackground(): Drawable? = null

    open fun getSecondaryTextColor(): Int {
        return ColorRes.color_666666
    }

    override fun onAnimationStart(isFinished: Boolean, size: Long) {
        super.onAnimationStart(isFinished, size)
        if (shouldShowButton()) {
            // Once the message view is laid out, re-anchor the guide animation with dp offsets converted to pixels
            binding.messageView.doOnLayout {
                viewModel.detach(anchorView)
                // Detaching first keeps one guide per card even if layout passes repeat. With
                // density 2.0 the offsets are (int)(-100 + 0.5) = -99 and (int)(80 + 0.5) = 80,
                // since toInt truncates toward zero.
                anchorView = viewModel.attachAnimation(binding.layout, binding.messageView,
                        (AppComponentHolder.baseAppComponent.provideContext().resources.displayMetrics.density * -50.0f + 0.5f).toInt(), 0,
                        (AppComponentHolder.baseAppComponent.provideContext().resources.displayMetrics.density * 40.0f + 0.5f).toInt())
            }
        }
        binding.messageView.visibility = View.VISIBLE
        binding.imageView.visibility = View.VISIBLE
        // Zero clears both the underline from bindState and anti-aliasing.
        binding.messageView.paint.flags = 0
        binding.actionButton.visibility = View.VISIBLE
    }

    open fun getTitleText(): String = StringDecoder.decode(byteArrayOf(), 110)

    override fun getSubtitleView(): TextView {
        return binding.subtitleView
    }

    /**
     * Subclasses return true to enable the guide animation; both bindState and onAnimationStart
     * check it.
     */
    open fun shouldShowButton(): Boolean = false

    override fun onVisibilityHidden(duration: Long) {
        super.onVisibilityHidden(duration)
        binding.actionButton.visibility = View.VISIBLE
        binding.messageView.visibility = View.VISIBLE
        binding.imageView.visibility = View.VISIBLE
        binding.messageView.paint.flags = 0
    }

    override fun getMessageView(): TextView? {
        return binding.messageView
    }

    override val actionView: View
        get() = binding.actionView

    override val actionButton: TextView?
        get() = binding.actionButton

    open fun getEmptyIconRes(): Int = CleanupResourceIds.cleanup_empty_icon

    override fun onCreateView(): View {
        val view = super.onCreateView()
        binding.headerBackground.setBackgroundResource(getEmptyIconRes())
        // A null resource id leaves the button's existing background untouched.
        getBackgroundResId()?.let { binding.actionButton.setBackgroundResource(it) }
        binding.titleView.text = getTitleText()
        // getSecondaryTextColor yields a color resource id, resolved here with no theme.
        binding.titleView.setTextColor(ResourcesCompat.getColor(AppContext.getAppResources(),
                getSecondaryTextColor(), null))
        return view
    }

    companion object {
        /** The guide animation of the card. */
        fun resolveViewModel(card: CleanupHeaderHolder): GuideAnimation = card.viewModel
    }
}
