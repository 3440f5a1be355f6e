package app.guide.dialog2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.overlay.GuideHelper
import core.text.StringDecoder
import kotlin.jvm.internal.Lambda

class GuideDialogLauncher(
    val controller: ScaleGuideController,
    val view: View,
    val activity: FragmentActivity
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val tag = StringDecoder.tagOf(controller)

        GuideHelper.showGuide(tag, view, ScaleGuideLauncher(this))
        return true
    }
}
