/*
 * Finds the security check page's views once, when constructed. These are a Lottie animation,
 * progress and count texts, and toolbar, content and status parts wrapped in their own bindings
 * over the views found here.
 */
package app.core.scenes.databinding

import android.view.View
import android.widget.TextView
import app.scenes.databinding.SceneContentBinding
import app.scenes.databinding.SceneStatusBinding
import app.scenes.databinding.SceneToolbarBinding
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_security_check. */
class SecurityCheckBinding(root: View) : StaticBinding(root) {
    val toolbarBinding = SceneToolbarBinding(find(R.id.toolbar_binding))
    val lottieView: LottieAnimationView = find(R.id.lottie_view)
    val progressText: TextView = find(R.id.progress_text)
    val countText: TextView = find(R.id.count_text)
    val contentBinding = SceneContentBinding(find(R.id.content_binding))
    val statusLayout = SceneStatusBinding(find(R.id.status_layout))
}
