/*
 * Custom RelativeLayout that inflates a data-bound cash progress layout and exposes its state as
 * observable fields for that binding. The mode comes from XML attributes at construction. Setting
 * mMoney stores the amount, updates progress and restarts a zero-to-amount animation. Setting mMax
 * formats the gap between the max and the stored money into the max label and puts maxProgress 30
 * below the max, so mMoney must be set first for that gap to be right.
 */
package app.widget6

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.base.lib.common.R
import com.base.lib.common.databinding.CashProgressBinding
import app.chart.scale.ZoomController
import app.ui.progress.ProgressAnimatorListener
import com.strings.codec.text.plain.StringDecoder
import com.strings.format.SpanHelper.SpanStyler

class CashProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * Starts at 0 and is replaced in init by the XML attribute, which also defaults to 0.
     */
    private var mode: ObservableField<Int> = ObservableField(0)
    lateinit var binding: CashProgressBinding
    private var money = 0f
    var animator: ValueAnimator? = null
    private var progress = ObservableField(0)    //进度
    private var maxText = ObservableField<String>()            //最大值
    private var maxProgress = ObservableField(0)    //最大值
    private var max = 100    //最大值

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.libcommon_layout_cash_progress,
            this,
            true
        )
        // Gives the layout this view as its bindProgress variable.
        binding.bindProgress = this
        var ta: TypedArray? = null
        try {
            // Any exception is printed and swallowed, leaving mode at 0; the finally block
            // recycles the TypedArray even then.
            ta = context.obtainStyledAttributes(attributeSet, R.styleable.CashProgressLayout)
            mode.set(ta.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta?.recycle()
        }
    }

    /**
     * These setters swap the whole ObservableField object instead of calling set on the current
     * one.
     */
    var mMode: ObservableField<Int>
        set(value) {
            mode = value
        }
        get() = mode
    var mProgress: ObservableField<Int>
        set(value) {
            progress = value
        }
        get() = progress
    var mMaxProgress: ObservableField<Int>
        set(value) {
            maxProgress = value
        }
        get() = maxProgress
    var sMAX: ObservableField<String>
        set(value) {
            maxText = value
        }
        get() = maxText
    var mMax: Int
        set(value) {
            // Example: value 500 with money 120 gives formatZoom(380f), which becomes the label
            // text followed by a decoded suffix.
            val percent = ZoomController.ensureModel().formatZoom(value - money)
            val builder = StringBuilder()
            SpanStyler.appendText(byteArrayOf(), 110, builder, percent)
            maxText.set(builder.append(StringDecoder.decode(byteArrayOf(), 173)).toString())
            // Example: value 500 gives 470; values below 30 give a negative maxProgress.
            maxProgress.set(value - 30)
        }
        get() = max

    var mMoney: Float
        set(value: Float) {
            money = value
            // Progress is set at once to the truncated amount, so 12.9 becomes 12.
            progress.set(money.toInt())
            val mMoney = money.toInt()
            // Ending the previous animator jumps it to its end value before it is replaced.
            animator?.end()
            // Zero or negative amounts start no new animation, though progress was still updated
            // above.
            if (mMoney > 0) {
                animator = ValueAnimator.ofInt(0, mMoney)
                animator?.duration = 1000
                animator?.interpolator = DecelerateInterpolator()
                animator?.repeatCount = 0
                animator?.addUpdateListener(ProgressAnimatorListener(this))
                animator?.start()
            }
        }
        get() = money


    /**
     * Only delegates to RelativeLayout; adds no layout logic.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    companion object {
        init {
            // Decoded when the class loads; the result is unused.
            StringDecoder.decode(byteArrayOf(), 183)
        }
    }
}
