/*
 * Drives the header card of the cleaning screen from a series of indexed items. Each bind call
 * reads the item's position code and does one of three things: it starts a looping Lottie
 * animation, launches a background task, or turns a measured size into a header background, a size
 * text and a summary. The previous position and total are kept between calls, so the animation is
 * not set up again and the next size result can be compared with the last total. createView must
 * run before bind, finishLoading or updateSummaryText, because all three use binding.
 */
package app.cleanup.junk.section

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import app.model3.ProfileInfo
import app.clean.tencent.SizeUnit
import app.file.StorageUtils
import app.callback.Indexed
import app.callback.MenuSection
import app.cleanup.scan.task.TaskRunner
import app.cleanup.viewholder.DrawableRes
import app.cleanup.viewholder.LayoutRes
import app.cleanup.viewholder.databinding.CleanHeaderBinding
import app.common.core.ui.res.AttrRes
import app.common.core.ui.res.ColorRes
import app.util.SizeFormatter
import app.common.core.ui.res.util.ThemeColors
import app.guard.codec.text.core.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import kotlin.random.Random
import lib.binding.RowBindingInflater
import lib.text.codec.strings.TextDecoder

/**
 * Header component for the clean screen.
 *
 * Shows an animated header, a title depending on the mode and size texts.
 */
class CleanHeaderView(
    context: Context,
    var mode: Int,
    var onFinished: () -> Unit
) : BaseCardView<Indexed>(context) {
    
    /**
     * Assigned only in createView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanHeaderBinding
    /**
     * first is passed as the image assets folder and second as the animation. When this is null,
     * both calls receive null.
     */
    var animationAsset: ProfileInfo? = null
    /**
     * Position from the previous bind. A value of 101 stops the animation setup from running
     * again.
     */
    var lastType: Int = 0
    /**
     * sectionId from the previous item's payload, or 0 when that payload was null.
     */
    var lastTotal: Long = 0

    
    /**
     * Inflates the layout without attaching it to a parent and stores it as rootView. The binding
     * is then built from that view, and the !! throws if the inflater returns null.
     */
    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(LayoutRes.cleanup_tencent_clean_header, null, false)
        rootView = view
        binding = RowBindingInflater.inflate(rootView)!! as CleanHeaderBinding
        binding.toolbarLayout.headerBackground.setBackgroundResource(android.R.color.transparent)
        // The listener is registered once here. After the first end or cancel it removes itself
        // together with every other listener.
        binding.animation.addAnimatorListener(CleanHeaderAnimationListener(binding.animation))
        return rootView
    }
    
    fun bind(context: Context, item: Indexed) {
        val toolbar = binding.toolbarLayout.toolbar
        // Any mode other than 2 or 4 leaves the toolbar title as it was.
        when (mode) {
            2 -> toolbar.setTitle(TextDecoder.decode(byteArrayOf(), 113))
            4 -> toolbar.setTitle(TextDecoder.decode(byteArrayOf(), 189))
        }
        toolbar.setNavigationOnClickListener(CloseClickListener(this, context))
        
        val position = item.position
        when {
            // Setup runs for positions 100 and 101 unless the previous position was 101. For
            // example, binding 100 then 100 restarts the animation, but binding 101 then 100 does
            // not.
            position in 100..101 -> {
                if (lastType != 101) {
                    // -1 repeats the animation forever, and mode 1 restarts it from the beginning
                    // on each loop.
                    binding.animation.setRepeatCount(-1)
                    binding.animation.setRepeatMode(1)
                    binding.animation.setImageAssetsFolder(animationAsset?.first)
                    binding.animation.setAnimation(animationAsset?.second)
                    binding.animation.playAnimation()
                    binding.sizeText.setText(TextDecoder.decode(byteArrayOf(), 121))
                    binding.summaryText.setVisibility(View.GONE)
                }
            }
            // Hands this view and the item to Bundle2, which runs through TaskRunner.
            position == 102 -> TaskRunner.launch(Bundle2(this, item, null))
            position == 105 -> {
                val payload = item.payload
                val sectionId = payload?.sectionId ?: 0L
                // Difference between the previous total and this one. For example, a last total of
                // 5000 and a sectionId of 3000 give 2000.
                val remaining = lastTotal - sectionId
                var sizeValue = 0L

                // The last item of type 1 decides the size value
                payload?.items?.forEach {
                    if (it.type == 1) {
                        sizeValue = it.id
                    }
                }

                // The unit ordinal chooses the branch. Ordinal 0 finishes loading, 1 and 2 set the
                // background and the texts, and any higher ordinal changes nothing.
                val unit = SizeUnit.unitFor(sizeValue)
                
                when (unit.ordinal) {
                    0 -> finishLoading(sectionId)
                    1 -> {
                        // A resolved color of 0 falls back to the fixed green resource.
                        val color = ThemeColors.resolveColor(this.context, AttrRes.colorPrimary)
                        binding.headerBackground.setBackgroundResource(
                            if (color == 0) ColorRes.color_16B334 else color
                        )
                        binding.sizeText.setText(SizeUnit.formatUsage(remaining, sectionId))
                        binding.summaryText.setText(StringDecoder.decode(byteArrayOf(), 196))
                    }
                    2 -> {
                        binding.headerBackground.setBackgroundResource(DrawableRes.cleanup_junk_waring)
                        binding.sizeText.setText(SizeUnit.formatUsage(remaining, sectionId))
                        binding.summaryText.setText(StringDecoder.decode(byteArrayOf(), 175))
                    }
                }
            }
        }
        
        // Recorded after every branch, including positions not handled above, so the next bind
        // compares against this item.
        lastType = position
        lastTotal = item.payload?.sectionId ?: 0L
    }
    
    /**
     * Hides the summary and shows the finished text. onFinished fires only below 1024000, so
     * 1,000,000 calls it and 2,000,000 does not.
     */
    fun finishLoading(total: Long) {
        binding.sizeText.setText(StringDecoder.decode(byteArrayOf(), 234))
        binding.summaryText.setVisibility(View.GONE)
        if (total < 1024000) {
            onFinished()
        }
    }

    fun updateSummaryText(section: MenuSection) {
        // Counts options across all items, treating null item or option lists as 0.
        val itemCount = section.items?.sumOf { it.options?.size ?: 0 } ?: 0
        val sizeValue = section.sectionId
        // Picks 1, 2 or 3 with equal chance, so repeated calls can show different texts.
        val variant = (1 until 4).random(Random.Default)
        val text = SpannableStringBuilder()
        when (variant) {
            1 -> SizeUnit.appendSize(text, sizeValue)
            2 -> {
                // Number of whole 20 MiB (20,971,520 byte) blocks. For example, 50 MiB gives 2,
                // and anything under 20 MiB gives 0, which falls back to the plain size text.
                val batches = sizeValue / (20L * 1024 * 1024)
                if (batches < 1L) {
                    SizeUnit.appendSize(text, sizeValue)
                } else {
                    text
                        .append(TextDecoder.decode(byteArrayOf(), 29))
                        .append(StorageUtils.colorize(SizeFormatter.formatNumber(sizeValue) + SizeFormatter.formatUnit(sizeValue), Color.parseColor(StringDecoder.decode(byteArrayOf(), 52))))
                        .append(StorageUtils.colorize(StringDecoder.decode(byteArrayOf(), 68), Color.parseColor(StringDecoder.decode(byteArrayOf(), 213))))
                        .append(TextDecoder.decode(byteArrayOf(), 49))
                        .append(StorageUtils.colorize(TextDecoder.decode(byteArrayOf(), 172), Color.parseColor(StringDecoder.decode(byteArrayOf(), 66))))
                        .append(StorageUtils.colorize(batches.toString(), Color.parseColor(TextDecoder.decode(byteArrayOf(), 187))))
                        .append(StorageUtils.colorize(StringDecoder.decode(byteArrayOf(), 53), Color.parseColor(TextDecoder.decode(byteArrayOf(), 64))))
                }
            }
            3 -> {
                text
                    .append(StringDecoder.decode(byteArrayOf(), 29))
                    .append(StorageUtils.colorize(itemCount.toString(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 95))))
                    .append(StorageUtils.colorize(StringDecoder.decode(byteArrayOf(), 203), Color.parseColor(TextDecoder.decode(byteArrayOf(), 146))))
                    .append(StringDecoder.decode(byteArrayOf(), 111))
                    .append(StorageUtils.colorize(StringDecoder.decode(byteArrayOf(), 177), Color.parseColor(TextDecoder.decode(byteArrayOf(), 211))))
                    .append(StorageUtils.colorize(StorageUtils.storageUsagePercent().toString(), Color.parseColor(TextDecoder.decode(byteArrayOf(), 233))))
            }
        }
        // Replaces whatever size text bind set earlier.
        binding.sizeText.setText(text)
    }

    /**
     * Removes every listener on the view when the animation ends or is cancelled, so later runs
     * get no callbacks unless createView registers a new listener.
     */
    class CleanHeaderAnimationListener(val animationView: LottieAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animator: Animator) {
            super.onAnimationCancel(animator)
            animationView.removeAllAnimatorListeners()
        }

        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)
            animationView.removeAllAnimatorListeners()
        }
    }
}
