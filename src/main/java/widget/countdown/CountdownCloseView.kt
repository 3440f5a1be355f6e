package widget.countdown

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.log.AbLogger

/**
 * A close button that first counts down: [closeTimeText] shows the seconds left ([countDownSeconds]) until
 * [app.ui.progress.CountdownTicker] swaps it for [closeIcon] and enables the button.
 */
class CountdownCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val closeTimeText = TextView(context)

    val closeIcon = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        visibility = GONE
    }

    var countDownSeconds = 0

    init {
        addView(closeTimeText)
        addView(closeIcon)
    }

    companion object {
        @JvmStatic
        fun logOf(view: CountdownCloseView): AbLogger.Logger = AbLogger.getLogger(view.javaClass.simpleName)
    }
}
