package ui.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gyandroidek.bcctsccl.R

/** A page's title bar: a back button, the title and an optional action on the right. */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val backView = ImageView(context)
    val titleView = TextView(context)
    val actionView = TextView(context)
    private var backColor = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val size = (44 * resources.displayMetrics.density).toInt()
        backView.setImageResource(R.drawable.ic_title_back)
        addView(backView, LayoutParams(size, size))
        titleView.textSize = 17f
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        actionView.setText(R.string.title_bar_action)
        actionView.visibility = View.GONE
        addView(actionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitleTextDefault(title: String) {
        titleView.text = title
    }

    fun setTitleText(title: String, colorRes: Int) {
        titleView.text = title
        titleView.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setBackColor(colorRes: Int) {
        backColor = colorRes
    }

    /** Colours the bar with [colorRes], by default the one [setBackColor] gave. */
    fun applyBackColor(colorRes: Int = backColor) {
        if (colorRes != 0) setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    /** The back button runs [back]; [icon] is its drawable, [DEFAULT_MODE] the default one. */
    fun setActions(back: () -> Unit, icon: Int) {
        if (icon != DEFAULT_MODE) backView.setImageResource(icon)
        backView.setOnClickListener { back() }
    }

    /** The back button runs [back], the action on the right [action]. */
    fun setActions(back: () -> Unit, action: () -> Unit) {
        backView.setOnClickListener { back() }
        actionView.visibility = View.VISIBLE
        actionView.setOnClickListener { action() }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
