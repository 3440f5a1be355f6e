package app.guide.dialog2

import android.view.View
import androidx.fragment.app.FragmentActivity

/** The first scale guide, as the check the resume watcher runs under type 4: shows it and answers true. */
class ScaleSceneOut(holder: ScaleGuideController, view: View, activity: FragmentActivity) : () -> Boolean {
    private val launcher = GuideDialogLauncher(holder, view, activity)

    override fun invoke(): Boolean = launcher.showFirst() as Boolean
}
