/*
 * Looks up the scene page's views from its root when the object is built: the toolbar and content
 * sections are wrapped in their own nested bindings, while the animation and counter text are
 * plain views.
 */
package app.module.scenes.databinding

import android.view.View
import android.widget.TextView
import app.scenes.databinding.SceneContentBinding
import app.scenes.databinding.SceneToolbarBinding
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_cool_down. */
class TabStateHolderAlt(root: View) : StaticBinding(root) {
    val toolbarLayout = SceneToolbarBinding(find(R.id.toolbar_layout))
    val animationView: LottieAnimationView = find(R.id.animation_view)
    val counterText: TextView = find(R.id.counter_text)
    val content = SceneContentBinding(find(R.id.content))
}
