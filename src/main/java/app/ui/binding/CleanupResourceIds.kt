package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The views of an animation scene page that [app.ui.anim.fragment.AnimInitializer] sets up. */
interface CleanupResourceIds {
    val progressBar: View
    val animationView: View
    val closeButton: View
    val appNameText: TextView
    val container: ViewGroup
}
