package app.guide.dialog2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.overlay.GuideHelper
import support.viewmodel.TextDecoder

class GuideDialogLauncher(
    internal val holder: ScaleGuideController,
    internal val view: View,
    internal val activity: FragmentActivity,
) : () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(TextDecoder.scopeOf(holder), view, GuideDialogSetup(this))
        return true
    }
}
