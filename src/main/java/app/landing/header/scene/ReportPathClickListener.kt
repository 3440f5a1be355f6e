package app.landing.header.scene

import android.view.View
import app.scene.cache.FeatureFlags

/** The report header's link to the next scene: a click opens the scene of that type. */
class ReportPathClickListener(private val fragment: ReportHeaderFragment, private val type: Int?) : View.OnClickListener {

    override fun onClick(view: View) {
        type?.let { FeatureFlags.getInstance().open(fragment.requireContext(), it) }
    }
}
