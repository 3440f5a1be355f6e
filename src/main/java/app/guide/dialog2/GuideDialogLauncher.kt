package app.guide.dialog2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.overlay.GuideHelper
import core.text.StringDecoder
import support.viewmodel.TextDecoder

typealias GuideImageLauncher = GuideDialogLauncher
typealias ScaleGuideShowAction = GuideDialogLauncher

/** The returning scale guide, as the check the resume watcher runs under type 5. */
typealias ScaleSceneTo = GuideDialogLauncher

class GuideDialogLauncher(
    internal val holder: ScaleGuideController,
    internal val view: View,
    internal val activity: FragmentActivity,
) : () -> Boolean {
    val controller: ScaleGuideController get() = holder

    override fun invoke(): Boolean {
        GuideHelper.showGuide(TextDecoder.scopeOf(holder), view, GuideDialogSetup(this))
        return true
    }

    // The first guide: the dimmed overlay with its hint image and the "first" item under the view
    fun showFirst(): Any {
        val tag = StringDecoder.tagOf(controller)

        GuideHelper.showGuide(tag, view, ScaleGuideLauncher(this))
        return true
    }
}
