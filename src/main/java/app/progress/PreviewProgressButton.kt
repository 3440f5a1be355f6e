/*
 * A custom ConstraintLayout that inflates a data-bound layout with a text label, a progress bar
 * and a play image, and keeps them in step. Construction reads the label and the maximum from XML
 * attributes, then fills the bar to its maximum so the control starts as a plain labeled button.
 * Later, setProgress swaps the label for a percentage and moves the bar. The several text setters
 * all write the same label view.
 */
package app.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.preview.feature.progress.R
import base.preview.feature.progress.databinding.PreviewViewProgressBtnBinding
import base.strings.codec.text.core.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class PreviewProgressButton : ConstraintLayout {
    /**
     * Assigned in every constructor path before any other member touches it.
     */
    lateinit var binding: PreviewViewProgressBtnBinding
    @JvmField var defaultContent: String = ""
    @JvmField var maxProgress = 0
    constructor(context: Context): this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int): super(context, attrs, defStyleAttrs) {
        var view = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.preview_view_progress_btn, this,true)
        binding = view as PreviewViewProgressBtnBinding
        defaultContent = ""

        maxProgress = 100
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn)
        // Used only when the XML leaves the default-content attribute unset.
        defaultContent = typedArray.getString(R.styleable.PreviewProgressBtn_progress_default_content) ?: oOOOOoOO.oooOOo0o(byteArrayOf(), 195)
        // Falls back to 100 when the attribute is absent, matching the value set just above.
        maxProgress = typedArray.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
        // Recycle only after both attributes are read, since the array cannot be used afterwards.
        typedArray.recycle()

        binding.contentView.text = defaultContent
        binding.progressBar.max = maxProgress
        // Setting both progress values to the maximum draws the bar fully filled at rest.
        binding.progressBar.secondaryProgress = maxProgress
        binding.progressBar.progress = maxProgress
    }

    /**
     * Reads the view rather than the field, so it reflects later setContent, setLabel or
     * setPlayText calls.
     */
    fun getDefaultContent(): String {
        return binding.contentView.text.toString()
    }

    fun setDefaultContent(content: String) {
        binding.contentView.text = content
    }

    /** The button's text, under the names the wallpaper page and its listeners set it by. */
    fun setContent(content: String) = setDefaultContent(content)

    fun setLabel(content: String) = setDefaultContent(content)

    fun setPlayText(content: String) = setDefaultContent(content)

    var playImgVisible: Boolean
        get() = binding.playImg.visibility == View.VISIBLE
        /**
         * The JVM name keeps this setter from clashing with the explicit setPlayImgVisible
         * function below.
         */
        @JvmName("changePlayImgVisible") set(visible) = setPlayImgVisible(visible)

    fun setPlayImgVisible(visible: Boolean) {
        if (visible) {
            binding.playImg.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the label does not shift.
            binding.playImg.visibility = View.INVISIBLE
        }
    }

    fun setProgress(process: Int) {
        // For example, 45 shows the decoded prefix followed by "45%". The value is not clamped
        // here, and secondaryProgress stays at the maximum.
        binding.contentView.text=StringDecoder.decode(byteArrayOf(), 127)+process+"%"
        binding.progressBar.progress=process
    }
}
