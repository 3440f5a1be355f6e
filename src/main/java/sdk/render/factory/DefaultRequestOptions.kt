package sdk.render.factory

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import ads.view.factory.ViewFactory
import app.router.core.tooltip.Tooltip

/** The view of an ad that is still loading ([mode] 4): [view] when given, else a spinner, centred in a frame. */
class DefaultRequestOptions(private val view: View?, val mode: Int) : ViewFactory {
    override fun createView(context: Context, group: ViewGroup, tooltip: Tooltip): View {
        val frame = FrameLayout(context)
        frame.addView(view ?: ProgressBar(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return frame
    }
}
